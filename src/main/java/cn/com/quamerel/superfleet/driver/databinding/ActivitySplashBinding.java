/*
 * Abstract binding for the splash layout; it only passes the binding component, root and local
 * field count on to ViewDataBinding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Splash screen; it has no bound views.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
