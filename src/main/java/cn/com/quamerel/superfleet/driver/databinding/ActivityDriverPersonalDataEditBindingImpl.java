/*
 * Wires the personal-data edit layout's two views into ActivityDriverPersonalDataEditBinding. The
 * layout has no expressions, variables or observed fields. The constructor maps the root and two
 * id-matched views, invalidateAll sets the single 0x1 bit, and executeBindings only clears it, so
 * the dirty-flag methods serve only to report whether a pass is still pending.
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
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDriverPersonalDataEditBindingImpl extends ActivityDriverPersonalDataEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two id-matched views go to slots 1 and 2, with the root in slot 0, which gives the
        // count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231298, 1);
        sViewsWithIds.put(2131231592, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityDriverPersonalDataEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDriverPersonalDataEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1], (TextView) bindings[2]
            );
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so the pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
