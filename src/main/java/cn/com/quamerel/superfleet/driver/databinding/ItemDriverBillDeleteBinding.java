/*
 * Declares the binding for a deletable bill row. It holds a LinearLayout found by id and a
 * bindable DriverBillContentItemData that the subclass stores. No view content in this binding is
 * derived from the item.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;

public abstract class ItemDriverBillDeleteBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Written by setItem in the implementation; null is accepted.
     */
    @Bindable
    public DriverBillContentItemData mItem;

    public ItemDriverBillDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
