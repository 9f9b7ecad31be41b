/*
 * Binds one bill entry's title onto a row that also holds a photo list. The first constructor lets
 * mapBindings gather the root, one tagged view and the list into a three-slot array; the second
 * casts those slots into fields and forces a first bind. setItem and invalidateAll set dirty bits
 * and request a rebind, and executeBindings takes and clears the bits under the object lock, then
 * writes the title only when a bit is set.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;

/**
 * Writes the item title above the photo grid; the grid itself is filled by the adapter.
 */
public class ItemDriverBillPhotoBindingImpl extends ItemDriverBillPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is found by id; slot 0 is the root and slot 1 is found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_list, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public ItemDriverBillPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDriverBillPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so only setItem or
        // invalidateAll can cause a rebind.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value, because the field
                // initializer runs before the constructor body; 0x2 alone still passes the 0x3
                // test, so the first pass writes the title even before setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 maps to a setter; any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((DriverBillContentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DriverBillContentItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setItem that arrives during
        // this pass sets a fresh bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData item = mItem;
        java.lang.String itemTitle = null;

        // Example: setItem leaves 0x1 and invalidateAll leaves 0x2; either one ANDed with 0x3 is
        // non-zero, so the read and the write both run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the title stays null and the title view is passed null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
