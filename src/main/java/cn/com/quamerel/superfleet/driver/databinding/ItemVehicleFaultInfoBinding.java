/*
 * Base type for a fault info cell: the fault text view is a final field, and mVehicle holds the
 * entry whose name and value ItemVehicleFaultInfoBindingImpl writes, with the value going into
 * faultView.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity;

/**
 * Fault state cell: the state text, styled by the adapter. mVehicle is the entry shown.
 */
public abstract class ItemVehicleFaultInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView faultView;
    /**
     * Direct writes are not tracked; setVehicle flags the change and queues a rebind.
     */
    @Bindable
    public VehicleRealTimeEntity mVehicle;

    public ItemVehicleFaultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView faultView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faultView = faultView;
    }
    /**
     * null is accepted; both texts then receive null on the next rebind.
     */
    public abstract void setVehicle(@Nullable VehicleRealTimeEntity vehicle);

    /**
     * A plain read of the field, null until a vehicle is set.
     */
    @Nullable
    public VehicleRealTimeEntity getVehicle() {
        return mVehicle;
    }
}
