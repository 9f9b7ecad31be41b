/*
 * Abstract binding for an energy details row: it holds two TextViews supplied by the subclass and
 * the bindable NewEnergyDetailsData, and it leaves setData to store and show that data.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.NewEnergyDetailsData;

public abstract class ItemEnergyDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    @Bindable
    public NewEnergyDetailsData mItem;

    /**
     * The constructor only stores the two views it is given, because finding them in the layout is
     * the subclass's job.
     */
    public ItemEnergyDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setData(@Nullable NewEnergyDetailsData data);
}
