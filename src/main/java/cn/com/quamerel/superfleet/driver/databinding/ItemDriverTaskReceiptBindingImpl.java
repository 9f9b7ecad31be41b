/*
 * Binds a transport receipt list item, showing the name and created text from a
 * DriverTransportListEntity. setData and setVariable store the entity and set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads both
 * fields when the entity is present, and writes the two text views when either bit was set. The
 * image, the inner layout and the other text views are found by id and handed to the base class
 * only.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextBindings;

public class ItemDriverTaskReceiptBindingImpl extends ItemDriverTaskReceiptBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are filled from these ids. Slots 0 to 2 go to the tagged root, name and
        // created views, giving the count of 10.
        sViewsWithIds.put(2131231145, 3);
        sViewsWithIds.put(2131231495, 4);
        sViewsWithIds.put(2131231496, 5);
        sViewsWithIds.put(2131231519, 6);
        sViewsWithIds.put(2131231035, 7);
        sViewsWithIds.put(2131231625, 8);
        sViewsWithIds.put(2131231626, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView createdView;

    public ItemDriverTaskReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemDriverTaskReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order here does not follow slot order. The base constructor takes slot 7
        // first, then slot 3, so a change to the base signature must keep these casts lined up
        // with the view types.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.createdView = (android.widget.TextView) bindings[2];
        // Only views written by executeBindings, or the root, are stored in this class; each has
        // its lookup tag cleared after assignment.
        this.createdView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the name and created views are written
        // once with null values before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; it passes the 0x3 mask on its own.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the one announced by setData. Other ids are rejected with false.
        if (3 == variableId) {
            setData((cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR preserves a pending 0x2, so flags of 0x3 still produce a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setData call made during binding leaves a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity entity = mEntity;
        java.lang.String entityCreated = null;
        java.lang.String entityName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the entity is null, both values stay null and both views receive null.
                if (entity != null) {
                    // read entity.created
                    entityCreated = entity.getCreated();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        // Re-tests the same snapshot, so the writes happen exactly when the reads above ran.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setStringText(this.nameView, entityName);
            TextBindings.setStringText(this.createdView, entityCreated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
