/*
 * Binds a driver-profile list item whose title text comes from a DriverPersonalEntity. setEntity
 * or setVariable stores the entity and raises a dirty bit. invalidateAll raises a different bit,
 * and both ask for a rebind. executeBindings then takes the bits under the lock, clears them, and
 * writes the title only when either bit was set. The check boxes and relative layouts are only
 * looked up and handed to the base class; no data is bound to them here.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextBindings;

public class ItemDriverPersonalSexBindingImpl extends ItemDriverPersonalSexBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 are taken by the
        // tagged root layout and title view, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231318, 2);
        sViewsWithIds.put(2131230879, 3);
        sViewsWithIds.put(2131231319, 4);
        sViewsWithIds.put(2131230880, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemDriverPersonalSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDriverPersonalSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it no longer carries the
        // binding marker.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with just the
        // full-rebind bit, so the first executeBindings writes the title even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the flags rather than OR-ing them,
                // so a pending 0x1 entity bit is dropped here, which is harmless because 0x2 alone
                // already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setEntity passes to
        // notifyPropertyChanged. For any other id the method returns false and ignores the value.
        if (3 == variableId) {
            setEntity((cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORs in the entity bit so a pending full rebind is kept. For example, 0x2 | 0x1 =
            // 0x3, and the next pass still sees both bits.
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
            // Copying the flags and zeroing them under the same lock means a setEntity that
            // arrives during binding sets a fresh bit, which schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity entity = mEntity;
        java.lang.String entityTitle = null;

        // The mask 0x3 covers both the entity bit and the full-rebind bit. For example, flags 0x1
        // give 0x1 & 0x3 = 1, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }

                // With a null entity, entityTitle stays null and is passed through unchanged to
                // the text helper.
                TextBindings.setStringText(this.titleView, entityTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
