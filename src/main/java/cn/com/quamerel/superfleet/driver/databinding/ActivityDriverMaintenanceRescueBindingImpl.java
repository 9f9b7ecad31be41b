/*
 * Wires the maintenance-rescue layout's RecyclerView into ActivityDriverMaintenanceRescueBinding.
 * The layout has no expressions, variables or observed fields. The constructor maps the root and
 * one id-matched view, invalidateAll sets the single 0x1 bit, and executeBindings only clears it,
 * so hasPendingBindings is true just between those two calls.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDriverMaintenanceRescueBindingImpl extends ActivityDriverMaintenanceRescueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The one id-matched view goes to slot 1, with the root in slot 0, which gives a bindings
        // array of size 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231298, 1);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityDriverMaintenanceRescueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityDriverMaintenanceRescueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no view to update, so the pass only resets the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
