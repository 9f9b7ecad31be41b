package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;

/**
 * Remarks entry of a bill: the multi-line input. mItem is the entry shown; the subclass binds
 * its title, hint and observable content.
 */
public abstract class ItemDriverBillRemarksBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentInput;
    @Bindable
    public DriverBillContentItemData mItem;

    public ItemDriverBillRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
    }
}
