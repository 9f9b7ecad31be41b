/*
 * Declares the picture view of the head portrait row and the bindable row data. The generated
 * subclass passes the view in from binding slot 2 and implements setEntity, and getEntity returns
 * mEntity as stored.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity;

/**
 * Head portrait row of the personal data list: the picture, which the adapter loads. mEntity is the
 * row shown.
 */
public abstract class ItemDriverPersonalHeadImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public DriverPersonalEntity mEntity;

    public ItemDriverPersonalHeadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; it does not load
     * the picture.
     */
    public abstract void setEntity(@Nullable DriverPersonalEntity entity);

    @Nullable
    public DriverPersonalEntity getEntity() {
        return mEntity;
    }
}
