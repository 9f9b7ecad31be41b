/*
 * Declares the sex row's two checkboxes, the two layouts around them and the bindable row data.
 * The generated subclass passes all four views in and binds the title, and getEntity returns
 * mEntity as stored.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity;

/**
 * Sex row of the personal data list: checkbox_man (maleCheckBox) in rl_cb_man (maleLayout) and
 * checkbox_woman (femaleCheckBox) in rl_cb_woman (femaleLayout). mEntity is the row shown; the
 * subclass binds its title.
 */
public abstract class ItemDriverPersonalSexBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox maleCheckBox;
    @NonNull
    public final CheckBox femaleCheckBox;
    @NonNull
    public final RelativeLayout maleLayout;
    @NonNull
    public final RelativeLayout femaleLayout;
    @Bindable
    public DriverPersonalEntity mEntity;

    /**
     * Parameters arrive as male checkbox, female checkbox, male layout, female layout, and each is
     * copied into the field of the same name, so a subclass must pass the views in exactly this
     * order.
     */
    public ItemDriverPersonalSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox maleCheckBox
        , CheckBox femaleCheckBox
        , RelativeLayout maleLayout
        , RelativeLayout femaleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maleCheckBox = maleCheckBox;
        this.femaleCheckBox = femaleCheckBox;
        this.maleLayout = maleLayout;
        this.femaleLayout = femaleLayout;
    }
    public abstract void setEntity(@Nullable DriverPersonalEntity entity);

    @Nullable
    public DriverPersonalEntity getEntity() {
        return mEntity;
    }
}
