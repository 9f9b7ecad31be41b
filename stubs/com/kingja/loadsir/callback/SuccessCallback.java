/*
 * Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback: the state in which the registered
 * content itself is shown, so it has no layout of its own.
 */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
