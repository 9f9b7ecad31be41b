package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Right vehicle item; it has no bound views.
 */
public abstract class ItemVehicleRightBinding extends ViewDataBinding {

    public ItemVehicleRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
