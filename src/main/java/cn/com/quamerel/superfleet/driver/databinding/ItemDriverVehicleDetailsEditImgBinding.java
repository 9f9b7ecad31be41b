/*
 * Abstract binding for the image edit row: it holds the RecyclerView found by the subclass and the
 * bindable DriverVehicleDetailsEditItemEntity, and it leaves setItem to subclasses, which store
 * the entity and refresh the views.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity;

public abstract class ItemDriverVehicleDetailsEditImgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass reads this field in executeBindings. Assigning it directly sets no dirty bit,
     * so the views update only when setItem is used.
     */
    @Bindable
    public DriverVehicleDetailsEditItemEntity mItem;

    public ItemDriverVehicleDetailsEditImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setItem(@Nullable DriverVehicleDetailsEditItemEntity item);
}
