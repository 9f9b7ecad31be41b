/*
 * Base type for a setting row with a switch: the switch is a final field, and mEntity holds the
 * row that ItemSettingSwitchBindingImpl reads for the title text and the checked state.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.MineListEntity;

/**
 * Setting row with a switch. mEntity is the row shown.
 */
public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchButton;
    /**
     * Writing this field directly schedules no rebind; use setEntity.
     */
    @Bindable
    public MineListEntity mEntity;

    public ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch switchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
    /**
     * A null entity leaves the title null and the switch unchecked after the next rebind.
     */
    public abstract void setEntity(@Nullable MineListEntity entity);
}
