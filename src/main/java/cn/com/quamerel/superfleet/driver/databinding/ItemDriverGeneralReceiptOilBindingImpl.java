/*
 * Binds a BatchListEntity to an oil line of the receipts list; only the type name comes from the
 * entity. The constructor maps ten slots, gives eight views to the parent, keeps the root and type
 * view, and calls invalidateAll to schedule the first bind. setData ORs in bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock, then writes the type
 * name when either bit was set.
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
import cn.com.quamerel.superfleet.driver.data.BatchListEntity;

import app.binding.TextBindings;

/**
 * Binds the expense type name; the adapter sets the other texts.
 */
public class ItemDriverGeneralReceiptOilBindingImpl extends ItemDriverGeneralReceiptOilBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 are found by id; slot 0 is the root and slot 1 is found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_oil_quantity, 3);
        sViewsWithIds.put(R.id.tv_cost, 4);
        sViewsWithIds.put(R.id.tv_oil_time, 5);
        sViewsWithIds.put(R.id.tv_look_over, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.btn_edit, 8);
        sViewsWithIds.put(R.id.btn_view, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeView;

    /**
     * Inflation entry point. mapBindings resolves views by tag and by the id table, and the array
     * constructor stores them.
     */
    public ItemDriverGeneralReceiptOilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemDriverGeneralReceiptOilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the id table: slot 7 is btn_delete, slot 2 is iv_select and slot 3 is
        // tv_oil_quantity. Local field count 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root layout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings matched on, now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first executeBindings runs even without setData; with null
        // mData the type view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment. Any earlier 0x1 is replaced, and 0x2 alone still passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between any setData or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable. Other ids return false. A value that is not a BatchListEntity
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((BatchListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BatchListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves a pending 0x2; for example, 0x2 becomes 0x3, and both are cleared
            // together later.
            mDirtyFlags |= 0x1L;
        }
        // Property 3 listeners are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a concurrent setData either lands before
        // the snapshot or sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.BatchListEntity data = mData;
        java.lang.String dataTypeName = null;

        // For example, dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so the type name is read. A value of 0
        // skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With null mData, dataTypeName is still null here and is passed as is.
            TextBindings.setStringText(this.typeView, dataTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
