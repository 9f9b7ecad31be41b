/*
 * Declares the binding for an editable bill entry. It holds an EditTextSelectionChanged input, a
 * text view found by id, and a bindable DriverBillContentItemData. The subclass pushes the item's
 * hint, unit and observable content into the views. The views are fixed at construction; only
 * mItem changes.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;
import cn.com.quamerel.superfleet.driver.ui.widgets.EditTextSelectionChanged;

public abstract class ItemDriverBillEditBinding extends ViewDataBinding {


    @NonNull
    public final EditTextSelectionChanged contentInput;

    @NonNull
    public final TextView hintText;

    @Bindable
    public DriverBillContentItemData mItem;

    public ItemDriverBillEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextSelectionChanged contentInput, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.hintText = hintText;
    }

}
