/*
 * Base type for a setting row binding: it exposes the title view as a final field and holds the
 * row entity in mEntity, which ItemSettingBindingImpl reads when it rebinds.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.MineListEntity;
import cn.com.quamerel.superfleet.driver.ui.widgets.HorizontalTitleView;

/**
 * Setting row: the title view. mEntity is the row shown.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalTitleView titleView;
    /**
     * Assigning this field directly marks nothing dirty; go through setEntity so the view is
     * refreshed.
     */
    @Bindable
    public MineListEntity mEntity;

    public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalTitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    /**
     * Implementations store the entity, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setEntity(@Nullable MineListEntity entity);
}
