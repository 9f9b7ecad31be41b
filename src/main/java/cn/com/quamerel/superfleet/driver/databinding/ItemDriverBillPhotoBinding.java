/*
 * Declares the binding for a bill photo entry. It holds a RecyclerView for the photos, stored as
 * the subclass passes it, and a bindable DriverBillContentItemData item; the fields carry no logic
 * of their own.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;

public abstract class ItemDriverBillPhotoBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView photoList;

    @Bindable
    public DriverBillContentItemData mItem;

    /**
     * photoList should be the non-null list view from the layout; the constructor only stores it.
     */
    public ItemDriverBillPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView photoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoList = photoList;
    }

}
