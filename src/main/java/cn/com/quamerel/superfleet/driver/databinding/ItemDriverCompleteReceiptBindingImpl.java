/*
 * Binds a receipt entity's name and created time into two views that only this class holds,
 * reading them through getName and getCreated. setData and invalidateAll set dirty bits and
 * request a rebind. executeBindings reads and clears the bits under the object lock, and when
 * either bit is set it passes both strings to TextBindings.setStringText. No observable field is
 * registered, so changes made inside the entity appear only after setData or invalidateAll is
 * called again.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity;

import app.binding.TextBindings;

/**
 * Binds the receipt name and created time; the adapter sets the other texts after
 * executePendingBindings.
 */
public class ItemDriverCompleteReceiptBindingImpl extends ItemDriverCompleteReceiptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 are found by id; slot 0 is the root and slots 1 to 2 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
        sViewsWithIds.put(R.id.price_view, 7);
        sViewsWithIds.put(R.id.number_view, 8);
        sViewsWithIds.put(R.id.amount_view, 9);
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.time_view, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView createdView;

    public ItemDriverCompleteReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemDriverCompleteReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the id table, e.g. amountView is slot 9 from amount_view and
        // titleView is slot 5, listed in the superclass's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The name and time views are found by layout tag, so only this class holds them and only
        // executeBindings writes to them.
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.createdView = (TextView) bindings[2];
        this.createdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 still passes the 0x3 tests, so the
                // first pass writes both texts even before setData.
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
        // Only id 3 selects setData; any other id returns false.
        if (3 == variableId) {
            setData((DriverTransportListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DriverTransportListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // notifyPropertyChanged informs this binding's property listeners first, then
        // requestRebind schedules the pass that copies the new texts.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step lets a setData that arrives during the
        // pass raise a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity data = mData;
        java.lang.String dataName = null;
        java.lang.String dataCreated = null;

        // Example: after setData the bits are 0x1, and 0x1 & 0x3 = 1, so both strings are read;
        // with no bit set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves both strings null, and both views are passed null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.created
                    dataCreated = data.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.nameView, dataName);
            TextBindings.setStringText(this.createdView, dataCreated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
