/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadService, written from the app's calls only. It puts a
 * FrameLayout in the place of the registered view (same parent, index and layout params), moves the view into
 * it, and shows either that view (SuccessCallback) or one state page at a time. Callback classes the
 * application did not add to LoadSir are made on first use through their no-argument constructor.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {

    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(Object target, List<Class<? extends Callback>> registered, Callback.OnReloadListener onReloadListener) {
        if (target instanceof Activity) {
            ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
            content = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir can only register a View or an Activity: " + target);
        }
        this.onReloadListener = onReloadListener;
        Context context = content.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Class<? extends Callback> callback : registered) {
            obtain(callback);
        }
    }

    /** The container that now stands where the registered view was. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback shown = obtain(callback);
        View page = callback == SuccessCallback.class ? null
                : shown.getRootView(loadLayout.getContext(), loadLayout, onReloadListener);
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            View child = loadLayout.getChildAt(i);
            if (child != content && child != page) {
                loadLayout.removeViewAt(i);
            }
        }
        content.setVisibility(page == null ? View.VISIBLE : View.INVISIBLE);
        if (page != null && page.getParent() == null) {
            loadLayout.addView(page);
        }
        currentCallback = callback;
    }

    /** Hands the callback's page to transport at once (the page is made now if it was not yet). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        Context context = loadLayout.getContext();
        View page = callback == SuccessCallback.class ? content
                : obtain(callback).getRootView(context, loadLayout, onReloadListener);
        transport.order(context, page);
        return this;
    }

    private Callback obtain(Class<? extends Callback> callback) {
        Callback instance = callbacks.get(callback);
        if (instance == null) {
            try {
                instance = callback.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Callback needs a no-argument constructor: " + callback, e);
            }
            callbacks.put(callback, instance);
        }
        return instance;
    }
}
