/*
 * Base type for a vehicle info cell: it exposes one image view as a final field and keeps the
 * shown entry in mVehicle. Setting the entry is left to a subclass through setVehicle, and
 * getVehicle reads the field back.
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
 * Vehicle info cell: the icon, whose background the adapter sets. mVehicle is the entry shown.
 */
public abstract class ItemVehicleInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * A direct write to this field notifies no listener and requests no rebind.
     */
    @Bindable
    public VehicleRealTimeEntity mVehicle;

    public ItemVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setVehicle(@Nullable VehicleRealTimeEntity vehicle);

    /**
     * Returns the stored reference, null until a vehicle is set.
     */
    @Nullable
    public VehicleRealTimeEntity getVehicle() {
        return mVehicle;
    }
}
