/*
 * Abstract base for the battery group row binding. It keeps the label and grid views found by id
 * and the bound vehicle, while the generated subclass writes the group name into its own text
 * view.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity;

/**
 * Battery group row: the details label and the grid of cell values. mVehicle is the group shown.
 */
public abstract class ItemVehicleSingleCellBatteryBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView list;
    /**
     * Set only through the subclass's setVehicle, which also marks it dirty and notifies property
     * 3; getVehicle just returns it.
     */
    @Bindable
    public VehicleRealTimeEntity mVehicle;

    public ItemVehicleSingleCellBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.list = list;
    }
    public abstract void setVehicle(@Nullable VehicleRealTimeEntity vehicle);

    @Nullable
    public VehicleRealTimeEntity getVehicle() {
        return mVehicle;
    }
}
