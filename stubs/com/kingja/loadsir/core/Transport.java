/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.Transport: hands a state page's view to the caller, who looks
 * up the views it wants to change later (LoadService.setCallBack).
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
