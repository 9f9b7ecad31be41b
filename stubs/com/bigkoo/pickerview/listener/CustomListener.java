/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener: gets the picker's custom
 * layout (setLayoutRes) once it is inflated, so the caller can wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
