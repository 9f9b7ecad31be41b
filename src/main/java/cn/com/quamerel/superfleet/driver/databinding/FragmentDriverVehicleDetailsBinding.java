/*
 * Holds the vehicle details layout's list and five text views as final fields, which the subclass
 * constructor sets once. It also holds a @Bindable editAction field that the constructor leaves
 * null. The component, root and local field count go to ViewDataBinding before the views are
 * stored.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleDetailsFragment;

/**
 * Vehicle details page. rv_vehicle_detail is recyclerView; iv_driver_vehicle energyModeText,
 * iv_vehicle_location fleetGroupText, vid lpnColorText, plate_number lpnText and
 * vehicle_device_number vinText. editAction is the click variable the subclass calls.
 */
public abstract class FragmentDriverVehicleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView energyModeText;
    @NonNull
    public final TextView fleetGroupText;
    @NonNull
    public final TextView lpnColorText;
    @NonNull
    public final TextView lpnText;
    @NonNull
    public final TextView vinText;
    /**
     * Neither final nor set in the constructor, so it stays null until something assigns it.
     */
    @Bindable
    public DriverVehicleDetailsFragment.EditAction editAction;

    public FragmentDriverVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView energyModeText
        , TextView fleetGroupText
        , TextView lpnColorText
        , TextView lpnText
        , TextView vinText
        ) {
        // The base constructor runs first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.energyModeText = energyModeText;
        this.fleetGroupText = fleetGroupText;
        this.lpnColorText = lpnColorText;
        this.lpnText = lpnText;
        this.vinText = vinText;
    }
}
