/*
 * Base for the main menu cell: it holds the icon view found by id and the menu entry shown. It
 * adds an abstract setter, which the subclass implements, and a getter that returns the current
 * entry, null until one is set.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverMainMenuEntity;

/**
 * Main menu cell: the icon, whose background the adapter sets, and the bound name.
 */
public abstract class ItemDriverMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    /**
     * Set through setMenuEntity so that a rebind is scheduled; direct assignment changes nothing
     * on screen by itself.
     */
    @Bindable
    public DriverMainMenuEntity mMenuEntity;

    public ItemDriverMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setMenuEntity(@Nullable DriverMainMenuEntity menuEntity);

    @Nullable
    public DriverMainMenuEntity getMenuEntity() {
        return mMenuEntity;
    }
}
