/*
 * Connects the new energy layout, which has no variables or binding expressions, to its views. The
 * constructor resolves a 5-slot bindings array, passes both section layouts and both lists to the
 * superclass, and keeps the scroll view root. Bit 0x1 of mDirtyFlags marks a pending pass.
 * invalidateAll sets it, executeBindings only clears it, and hasPendingBindings reports it.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;

public class FragmentNewEnergyBindingImpl extends FragmentNewEnergyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the scroll view root, is absent here and is read by the constructor from the
        // bindings array.
        sViewsWithIds.put(R.id.ll_first, 1);
        sViewsWithIds.put(R.id.first_list, 2);
        sViewsWithIds.put(R.id.ll_second, 3);
        sViewsWithIds.put(R.id.second_list, 4);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public long mDirtyFlags = -1L;

    public FragmentNewEnergyBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 5 holds the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentNewEnergyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Layouts come from slots 1 and 3 and lists from slots 2 and 4, matching the superclass
        // order of first layout, second layout, first list, second list.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It means a bind pass is pending.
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
        // Every id is reported as set, and nothing is stored.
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
        // Only the flags are cleared, since no view values depend on variables.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
