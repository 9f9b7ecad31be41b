/*
 * Base for the service station row: it keeps three id-located text views and the station shown. It
 * adds an abstract setEntity, which the subclass implements, and a getter that returns the current
 * station, null until one is set.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity;

/**
 * Service station row: name, distance, address, contact and phone. mEntity is the station shown.
 */
public abstract class ItemDriverMaintenanceRescueBinding extends ViewDataBinding {
    /**
     * Found by R.id.address_view; the subclass writes the address to its own locationView, not to
     * this view.
     */
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    /**
     * Use setEntity rather than assigning here, so the dirty bit is set and a rebind requested.
     */
    @Bindable
    public DriverMaintenanceRescueEntity mEntity;

    public ItemDriverMaintenanceRescueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressView
        , TextView nameView
        , TextView phoneView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }
    public abstract void setEntity(@Nullable DriverMaintenanceRescueEntity entity);

    @Nullable
    public DriverMaintenanceRescueEntity getEntity() {
        return mEntity;
    }
}
