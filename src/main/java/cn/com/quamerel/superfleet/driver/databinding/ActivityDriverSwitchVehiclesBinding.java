/*
 * Holds the vehicle list view of the switch screen; the Impl subclass passes the list found in
 * slot 1, and the constructor stores it once.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vehicle switch screen: the list of bound vehicles.
 */
public abstract class ActivityDriverSwitchVehiclesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    public ActivityDriverSwitchVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
