/*
 * Abstract binding for a two-line detail row: it holds the content TextView passed in by the
 * subclass and the bindable DriverVehicleDetailsItemEntity that setItem stores.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity;

public abstract class ItemDriverVehicleDetailsTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;

    /**
     * The subclass reads this field while binding. Assigning it directly sets no dirty bit, so the
     * views do not refresh from it.
     */
    @Bindable
    public DriverVehicleDetailsItemEntity mItem;

    public ItemDriverVehicleDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
    public abstract void setItem(@Nullable DriverVehicleDetailsItemEntity item);
}
