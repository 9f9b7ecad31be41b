/*
 * Abstract base for the postbox popup binding; its constructor only forwards the component, root
 * and local field count to ViewDataBinding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Postbox popup; it has no bound views.
 */
public abstract class PopwindDriverPostboxBinding extends ViewDataBinding {

    public PopwindDriverPostboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
