/*
 * Abstract base for the navigation popup binding; its one constructor passes the component, root
 * and local field count straight to ViewDataBinding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Navigation popup; it has no bound views.
 */
public abstract class PopwindDriverNavigationBinding extends ViewDataBinding {

    public PopwindDriverNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
