/*
 * Holds a bill row's nested item list and its total text view, stored as the subclass passes them.
 * No bindable variable exists, so the list's contents and the total text are set from outside the
 * binding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDriverBillBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView totalText;

    public ItemDriverBillBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.totalText = totalText;
    }

}
