/*
 * Binds this layout's six views with no data expressions. mapBindings fills slot 0 with the root
 * RelativeLayout and slots 1 to 5 from the key table, and the second constructor hands those five
 * to the base class. A dirty flag guarded by this object's lock records a pending rebind;
 * invalidateAll sets it and executeBindings clears it.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class FragmentDriverHomeBindingImpl extends FragmentDriverHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231119, 1);
        sViewsWithIds.put(2131231578, 2);
        sViewsWithIds.put(2131231518, 3);
        sViewsWithIds.put(2131230960, 4);
        sViewsWithIds.put(2131231680, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentDriverHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDriverHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are out of parameter order: tab layout 4, content 1, title 3, subtitle 2, pager 5.
        // Since both labels are TextViews, mixing up slots 3 and 2 would not fail the cast.
        super(bindingComponent, root, 0, (DslTabLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (ViewPager2) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value ignored, since no variable is declared.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
