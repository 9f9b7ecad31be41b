/*
 * Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (the library was only on jcenter, which no longer
 * serves it), written from the app's calls only. A Callback is one state page (loading, empty, error ...): its
 * subclass names the layout in onCreateView(), and a tap on the page is handed to the OnReloadListener given to
 * LoadSir.register. Subclasses need a no-argument constructor: each LoadService makes its own instances.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** @return the layout id of this state page */
    protected abstract int onCreateView();

    /** Inflates the page once (into parent, not attached) and sends taps on it to the reload listener. */
    public View getRootView(Context context, ViewGroup parent, OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
