/*
 * Binds this layout's seven views without data. mapBindings fills seven slots, six from the key
 * table and slot 0 from the root, and the second constructor casts and forwards all of them. The
 * root is not held in a field of its own; it is passed in as contentLayout. The dirty flag,
 * guarded by this object's lock, is the only state.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDriverMineBindingImpl extends FragmentDriverMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131231189, 1);
        sViewsWithIds.put(2131231323, 2);
        sViewsWithIds.put(2131231074, 3);
        sViewsWithIds.put(2131231576, 4);
        sViewsWithIds.put(2131231587, 5);
        sViewsWithIds.put(2131231336, 6);
    }

    public long dirtyFlags = -1;

    public FragmentDriverMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentDriverMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes contentLayout. Slot 3 is the avatar, 1 the name, 2 the header,
        // 6 the list, and 4 and 5 the two labels.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[1], (RelativeLayout) bindings[2],
                (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the root's tag through contentLayout before setRootTag tags it with this binding.
        contentLayout.setTag(null);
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
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
