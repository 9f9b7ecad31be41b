/*
 * Base type for a switch-vehicle list item. It holds the bound car entity and leaves setEntity to
 * the implementation, which marks the binding dirty. It declares no view fields, so every bound
 * view lives in the subclass.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriverSwitchVehiclesBinding extends ViewDataBinding {
    @Bindable
    public cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity mEntity;

    public ItemDriverSwitchVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the entity, set the entity dirty bit and request a rebind; null is
     * allowed.
     */
    public abstract void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity Entity);
}
