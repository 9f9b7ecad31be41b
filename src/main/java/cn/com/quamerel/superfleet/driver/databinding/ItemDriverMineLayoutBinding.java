/*
 * Declares the two views of a Mine page list row and the row data they show. The generated
 * subclass passes in the views from the inflated layout and implements setEntity, and getEntity
 * only returns the last value stored in mEntity.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.MineListEntity;
import cn.com.quamerel.superfleet.driver.ui.widgets.HorizontalTitleView;

/**
 * Mine page row: the clickable row layout (the root) and its title view. mEntity is the row shown.
 */
public abstract class ItemDriverMineLayoutBinding extends ViewDataBinding {
    /**
     * In the implementation this is the root view itself, taken from binding slot 0.
     */
    @NonNull
    public final LinearLayout cnCompanyLayout;
    @NonNull
    public final HorizontalTitleView titleView;
    @Bindable
    public MineListEntity mEntity;

    public ItemDriverMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cnCompanyLayout
        , HorizontalTitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnCompanyLayout = cnCompanyLayout;
        this.titleView = titleView;
    }
    public abstract void setEntity(@Nullable MineListEntity entity);

    @Nullable
    public MineListEntity getEntity() {
        return mEntity;
    }
}
