/*
 * Base type for a vehicle-details section item. It holds a nested RecyclerView along with the
 * bound DriverVehicleDetailsItemEntity, and leaves setEntity to the implementation, which marks
 * the binding dirty and requests a rebind. The nested list is not filled through this binding's
 * entity slot.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDriverVehicleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only through setEntity in the subclass, which also sets the dirty bit that makes
     * executeBindings read it.
     */
    @Bindable
    public cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity mEntity;

    public ItemDriverVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations accept null and always request a rebind after storing the entity.
     */
    public abstract void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity Entity);
}
