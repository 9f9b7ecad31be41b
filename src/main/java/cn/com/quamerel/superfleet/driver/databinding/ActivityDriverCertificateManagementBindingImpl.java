/*
 * Binds the certificate management layout. mapBindings fills a two-slot array, with the root
 * LinearLayout at 0 and recycler_view at 1. The RecyclerView goes to the base class and the root
 * is kept here. With no variables or listeners, dirtyFlags only tracks whether the single empty
 * bind has run.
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

import cn.com.quamerel.superfleet.driver.R;

public class ActivityDriverCertificateManagementBindingImpl extends ActivityDriverCertificateManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // recycler_view gets slot 1, the slot passed to the base constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityDriverCertificateManagementBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the id-mapped RecyclerView.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, INCLUDES, VIEW_IDS));
    }

    public ActivityDriverCertificateManagementBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // The 0 is the local field count: nothing is observed, so onFieldChange returns false.
        super(bindings, root, 0
                , (RecyclerView) objects[1]
        );
        // Only the root is kept here, and its tag is cleared after capture.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set in the constructor through invalidateAll, so hasPendingBindings stays true until
            // executeBindings clears it.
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
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; no view takes data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
