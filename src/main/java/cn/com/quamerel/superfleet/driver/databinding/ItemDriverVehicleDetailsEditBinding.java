/*
 * Base type for an editable vehicle-details section item. It holds an image, a container layout
 * and a nested RecyclerView alongside the bound DriverVehicleDetailsEditItemEntity, and leaves
 * setEntity abstract for the concrete binding to store the entity and schedule a rebind. The view
 * fields are final and set once in the constructor from the views the subclass finds.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDriverVehicleDetailsEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only through the implementation's setEntity, which is what flags the binding dirty;
     * assigning this field directly schedules no rebind.
     */
    @Bindable
    public cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity mEntity;

    /**
     * The views arrive already cast by the subclass constructor in this fixed order, so a
     * reordered signature would place views in the wrong fields.
     */
    public ItemDriverVehicleDetailsEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout containerLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations accept null and are expected to set the entity dirty bit before requesting a
     * rebind.
     */
    public abstract void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity Entity);
}
