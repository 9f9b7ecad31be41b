/*
 * Declares the binding for a personal-info title row. It holds one bindable DriverPersonalEntity
 * and leaves setEntity to the subclass, which marks it dirty and refreshes the title text.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity;

public abstract class ItemDirverPersonalTitleBinding extends ViewDataBinding {

    @Bindable
    public DriverPersonalEntity mEntity;

    public ItemDirverPersonalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the entity, sets its dirty bit and schedules a
     * rebind; null is accepted.
     */
    public abstract void setEntity(@Nullable DriverPersonalEntity Entity);

}
