/*
 * Base type for a profile text-input item, shared by code that only needs the views and the entity
 * slot. It holds the edit field, image and title views found by the subclass constructor, and
 * leaves setEntity abstract so the concrete class can mark the binding dirty when the entity
 * changes.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.ui.widgets.XEditText;

public abstract class ItemDriverPersonalTextBinding extends ViewDataBinding {
    @NonNull
    public final XEditText inputView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    /**
     * Written only through setEntity in the subclass, which also raises the dirty bit that makes
     * executeBindings read it again.
     */
    @Bindable
    public cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity mEntity;

    public ItemDriverPersonalTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XEditText inputView
        , ImageView imageView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    /**
     * Implementations store the entity, flag it dirty and request a rebind; null is accepted.
     */
    public abstract void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity Entity);
}
