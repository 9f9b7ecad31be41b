package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Left vehicle item; it has no bound views.
 */
public abstract class ItemVehicleLeftBinding extends ViewDataBinding {

    public ItemVehicleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
