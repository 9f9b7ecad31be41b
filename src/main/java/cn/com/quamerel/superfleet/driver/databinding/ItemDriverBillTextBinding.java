package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;

/**
 * Read-only entry of a bill: the content text. mItem is the entry shown; the subclass binds its
 * title and observable content.
 */
public abstract class ItemDriverBillTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @Bindable
    public DriverBillContentItemData mItem;

    public ItemDriverBillTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
