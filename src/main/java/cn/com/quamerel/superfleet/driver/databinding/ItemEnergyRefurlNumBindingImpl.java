/*
 * Connects the record layout's thirteen views with ids to the parent's fields and binds no data.
 * sViewsWithIds numbers the views in layout order, mapBindings fills a 14-slot array from it, and
 * the constructor reorders those slots into the parent's parameter list. The dirty mask has only
 * the 0x1 refresh bit, and executeBindings just clears it.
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

import cn.com.quamerel.superfleet.driver.R;

public class ItemEnergyRefurlNumBindingImpl extends ItemEnergyRefurlNumBinding {

    /**
     * No included layouts, so mapBindings has no nested layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_row, 1);
        sViewsWithIds.put(R.id.row1_label, 2);
        sViewsWithIds.put(R.id.row1_value, 3);
        sViewsWithIds.put(R.id.row2_label, 4);
        sViewsWithIds.put(R.id.row2_value, 5);
        sViewsWithIds.put(R.id.row3_label, 6);
        sViewsWithIds.put(R.id.row3_value, 7);
        sViewsWithIds.put(R.id.row4_label, 8);
        sViewsWithIds.put(R.id.row4_value, 9);
        sViewsWithIds.put(R.id.extra_layout, 10);
        sViewsWithIds.put(R.id.row5_label, 11);
        sViewsWithIds.put(R.id.row5_value, 12);
        sViewsWithIds.put(R.id.bottom_row, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEnergyRefurlNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemEnergyRefurlNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: bottom_row is slot 13 and extra_layout is slot 10, yet
        // both come first here. Changing a layout id means changing both the table and these
        // indices.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag, a refresh sets the mask to 0x1, and hasPendingBindings
                // reports true until the next pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass: no view is written, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
