/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir, written from the app's calls only. The application
 * builds the default instance once (beginBuilder().addCallback(..).setDefaultCallback(..).commit()); pages then
 * register a view, or an Activity's content, and get a LoadService that switches between the content and the
 * state pages.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private final List<Class<? extends Callback>> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** The instance set by Builder.commit(), or one without registered callbacks if none was committed. */
    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir(new Builder());
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Wraps target (a View with or without a parent, or an Activity, whose content view is wrapped) in a
     * container showing the default callback, and returns the service that switches it.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        LoadService loadService = new LoadService(target, callbacks, onReloadListener);
        if (defaultCallback != null) {
            loadService.showCallback(defaultCallback);
        }
        return loadService;
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            defaultInstance = new LoadSir(this);
        }
    }
}
