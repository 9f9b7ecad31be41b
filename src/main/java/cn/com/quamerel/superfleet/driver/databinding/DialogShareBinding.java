/*
 * Abstract binding for the share dialog layout; it only hands component, root and local field
 * count to ViewDataBinding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Share dialog; it has no bound views.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
