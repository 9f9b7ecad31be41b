/*
 * Base for the rejected-task row: it exposes no views, only the task being shown and the abstract
 * setData through which the subclass stores it and schedules a rebind.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity;

/**
 * Rejected task row; its texts are bound from mData.
 */
public abstract class ItemDriverHomeRejectedBinding extends ViewDataBinding {
    /**
     * Assigning here directly skips the dirty bit and the rebind; go through setData.
     */
    @Bindable
    public DriverHomeCurrentTaskEntity mData;

    public ItemDriverHomeRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable DriverHomeCurrentTaskEntity data);
}
