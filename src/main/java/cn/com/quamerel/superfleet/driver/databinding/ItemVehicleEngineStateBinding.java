/*
 * Base type for an engine state cell: it exposes only an image view as a final field. mVehicle
 * holds the entry whose name and value ItemVehicleEngineStateBindingImpl writes to its own text
 * views.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity;

/**
 * Gauge cell: the icon, whose background the adapter sets. mVehicle is the entry shown.
 */
public abstract class ItemVehicleEngineStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Set this through setVehicle so the change is marked dirty; a direct write is not shown until
     * some other rebind runs.
     */
    @Bindable
    public VehicleRealTimeEntity mVehicle;

    public ItemVehicleEngineStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * null is allowed and results in null text for both labels.
     */
    public abstract void setVehicle(@Nullable VehicleRealTimeEntity vehicle);

    /**
     * Returns the field as stored.
     */
    @Nullable
    public VehicleRealTimeEntity getVehicle() {
        return mVehicle;
    }
}
