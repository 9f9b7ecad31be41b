/*
 * Binds this layout's view tree without any data. The two-argument constructor has mapBindings
 * collect five views into an array, and the three-argument one hands them to the base class by
 * slot. With no variables or observed fields, the dirty flag is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings just clears it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class FragmentDriverBookkeepingBindingImpl extends FragmentDriverBookkeepingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each key to a slot of the bindings array. Slot 0 has no entry and becomes the root, so
     * mapBindings is asked for 5 slots: the root plus the four mapped ones.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231115, 1);
        sViewsWithIds.put(2131231622, 2);
        sViewsWithIds.put(2131230959, 3);
        sViewsWithIds.put(2131231679, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. The initial -1 lasts only until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentDriverBookkeepingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDriverBookkeepingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots don't follow parameter order: slot 3 is the tab layout, 1 the content layout, 2
        // the title and 4 the pager.
        super(bindingComponent, root, 0, (DslTabLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (ViewPager2) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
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
