/*
 * Concrete binding for the energy cell: mapBindings walks the inflated view tree once and fills a
 * three-slot array, and the constructor hands slots 2 and 1 to the base class as the average and
 * total views. No data variables are bound, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings runs but writes to no view. The text of both views comes only
 * from callers writing through the public fields.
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

public class ItemEnergyStatisticsBindingImpl extends ItemEnergyStatisticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 2 are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the array constructor: total_view lands in
        // bindings[1] and average_view in bindings[2]. Changing one without the other hands the
        // base class the wrong view.
        sViewsWithIds.put(R.id.total_view, 1);
        sViewsWithIds.put(R.id.average_view, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEnergyStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemEnergyStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the average view first, so the slots are passed in reverse
        // order, 2 then 1. The 0 means no observable fields are tracked, and onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; setRootTag then stores this
        // binding on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the mDirtyFlags field initializer and every view field is set, so the
        // first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag here; setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses, so an invalidation
        // after this point sets the flag again and is picked up by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
