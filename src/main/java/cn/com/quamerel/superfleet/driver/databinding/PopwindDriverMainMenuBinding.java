package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Main menu popup; it has no bound views.
 */
public abstract class PopwindDriverMainMenuBinding extends ViewDataBinding {

    public PopwindDriverMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
