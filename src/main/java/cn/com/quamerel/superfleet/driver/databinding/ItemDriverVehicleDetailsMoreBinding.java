/*
 * Abstract binding for a "more" row: it holds a LinearLayout and a title TextView plus a bindable
 * DriverVehicleDetailsItemEntity, and it leaves setItem to the subclass, which stores the entity
 * and refreshes the title.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity;

public abstract class ItemDriverVehicleDetailsMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;

    @Bindable
    public DriverVehicleDetailsItemEntity mItem;

    /**
     * The constructor only keeps view references that the subclass has already resolved. It does
     * no lookup itself.
     */
    public ItemDriverVehicleDetailsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setItem(@Nullable DriverVehicleDetailsItemEntity item);
}
