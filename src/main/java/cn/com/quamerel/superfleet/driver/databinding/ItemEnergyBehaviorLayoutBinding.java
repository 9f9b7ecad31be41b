/*
 * Abstract binding for a driving-behaviour row: it holds a detail TextView from the subclass and
 * the bindable EnergySuggestEntity.DrivingBehaviorDetail, which subclasses store through
 * setBehaviorDetail.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity;

public abstract class ItemEnergyBehaviorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailView;

    /**
     * setBehaviorDetail stores the detail here. Assigning it directly sets no dirty bit, so the
     * views keep their old text.
     */
    @Bindable
    public EnergySuggestEntity.DrivingBehaviorDetail mItem;

    public ItemEnergyBehaviorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
    }
    public abstract void setBehaviorDetail(@Nullable EnergySuggestEntity.DrivingBehaviorDetail behaviorDetail);
}
