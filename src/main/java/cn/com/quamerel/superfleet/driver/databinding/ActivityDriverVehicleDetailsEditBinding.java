/*
 * Holds the group list of the vehicle details edit layout; the Impl subclass passes the view from
 * slot 1, which the constructor stores once in a final field.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vehicle details edit screen: the list of editable groups.
 */
public abstract class ActivityDriverVehicleDetailsEditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityDriverVehicleDetailsEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
