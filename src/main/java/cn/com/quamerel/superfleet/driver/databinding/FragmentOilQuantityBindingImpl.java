/*
 * Connects the fuel quantity layout, which has no variables or binding expressions, to its views.
 * The constructor resolves a 3-slot bindings array, passes the list and refresh layout up, and
 * keeps the scroll view root. Bit 0x1 of mDirtyFlags is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOilQuantityBindingImpl extends FragmentOilQuantityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id ll_all_oil fills slot 1, which the constructor casts to SmartRefreshLayout. Slot
        // 0, the scroll view root, is absent here.
        sViewsWithIds.put(R.id.ll_all_oil, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public long mDirtyFlags = -1L;

    public FragmentOilQuantityBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 3 covers the root (0), the refresh layout (1) and the list (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentOilQuantityBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The list from slot 2 comes before the refresh layout from slot 1, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 to mark that one pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are tracked, so every change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
