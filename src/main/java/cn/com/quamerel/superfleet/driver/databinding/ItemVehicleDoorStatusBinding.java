/*
 * Base type for a door or lock status cell: an icon and a value text are final fields, and
 * mVehicle holds the entry whose name and value ItemVehicleDoorStatusBindingImpl binds. That class
 * never writes the icon, so callers set it through imageView.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity;

/**
 * Door or lock state cell: the icon and the state text, styled by the adapter. mVehicle is the
 * entry shown.
 */
public abstract class ItemVehicleDoorStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView valueView;
    /**
     * A direct write here schedules no rebind; setVehicle marks the binding dirty and queues one.
     */
    @Bindable
    public VehicleRealTimeEntity mVehicle;

    public ItemVehicleDoorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.valueView = valueView;
    }
    /**
     * Passing null makes the next rebind hand null to both text setters.
     */
    public abstract void setVehicle(@Nullable VehicleRealTimeEntity vehicle);

    /**
     * Returns the stored field as is, null before any setVehicle call.
     */
    @Nullable
    public VehicleRealTimeEntity getVehicle() {
        return mVehicle;
    }
}
