/*
 * Holds the completed-task row's two id-located text views and the task being shown. It also
 * declares setData, which the subclass implements to store the task and schedule a rebind.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity;

/**
 * Completed task row: route and status time, with the bill and receipt actions. mData is the
 * task shown.
 */
public abstract class ItemDriverHomeCompletedBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Assigning this field directly sets no dirty bit and requests no rebind, so go through
     * setData to refresh the views.
     */
    @Bindable
    public DriverHomeCurrentTaskEntity mData;

    public ItemDriverHomeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setData(@Nullable DriverHomeCurrentTaskEntity data);
}
