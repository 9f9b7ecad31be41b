/*
 * Locates the row's views and writes the task's route description and status time into two text
 * views. The constructors map the inflated views into five slots, clear their lookup tags and call
 * invalidateAll. setData or invalidateAll then set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and zeroes the bits under the object lock and writes both texts.
 * Either bit leads to the same full write, so there is never a partial update.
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
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity;

import app.binding.TextBindings;

/**
 * Binds the route description and the status time.
 */
public class ItemDriverHomeCompletedBindingImpl extends ItemDriverHomeCompletedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 4 are found by id; slot 0 is the root and slots 1 to 2 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        // These two id slots are passed to the superclass as firstText and secondText, while the
        // tagged slots 1 and 2 stay here as lineView and timeView.
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.second_text, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView lineView;
    @NonNull
    public final TextView timeView;

    public ItemDriverHomeCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemDriverHomeCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Each tagged view has the lookup tag that mapBindings used cleared once it is held in a
        // field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (TextView) bindings[1];
        this.lineView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        // Records this binding on the root view so it can be retrieved from the root later.
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs before this constructor body, so this call
        // leaves exactly 0x2 and makes the first bind write both texts even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 is absorbed; both bits
                // produce the same full rebind, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last setData or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not used.
        if (3 == variableId) {
            setData((DriverHomeCurrentTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DriverHomeCurrentTaskEntity Data) {
        // The field is written before the bit is set, so the bind scheduled below reads this task.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this bindable property, then asks for a rebind; several setData
        // calls before the bind only OR the same bit, so one bind writes the latest task.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing inside the task is observed and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setData arriving mid-bind
        // sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity data = mData;
        java.lang.String dataLineDesc = null;
        java.lang.String dataStatusTime = null;

        // Example: after setData only, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both getters run;
        // after a bind with nothing new, 0 & 0x3 is 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task both strings stay null and are still passed to the views below.
                if (data != null) {
                    // read data.lineDesc
                    dataLineDesc = data.getLineDesc();
                    // read data.statusTime
                    dataStatusTime = data.getStatusTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.lineView, dataLineDesc);
            TextBindings.setStringText(this.timeView, dataStatusTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
