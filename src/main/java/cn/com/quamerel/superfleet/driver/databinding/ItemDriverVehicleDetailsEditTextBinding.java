/*
 * Abstract binding for an editable text row: it holds an XEditText and an ImageView supplied by
 * the subclass and a bindable DriverVehicleDetailsEditItemEntity, and it leaves storing that
 * entity and refreshing the views to setItem.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity;
import cn.com.quamerel.superfleet.driver.ui.widgets.XEditText;

public abstract class ItemDriverVehicleDetailsEditTextBinding extends ViewDataBinding {
    @NonNull
    public final XEditText editText;
    @NonNull
    public final ImageView imageView;

    @Bindable
    public DriverVehicleDetailsEditItemEntity mItem;

    /**
     * The views arrive already resolved from the layout, and this constructor only keeps the
     * references to them.
     */
    public ItemDriverVehicleDetailsEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XEditText editText, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
    }
    public abstract void setItem(@Nullable DriverVehicleDetailsEditItemEntity item);
}
