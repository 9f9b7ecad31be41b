/*
 * Binds a DriverPersonalEntity to a single title text view inside a LinearLayout. setEntity sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads
 * entity.getTitle() and passes it to TextBindings.setStringText. There is no id table; both views
 * come from their slots in the bindings array.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity;

import app.binding.TextBindings;

public class ItemDirverPersonalTitleBindingImpl extends ItemDirverPersonalTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has an id entry, so both of the two slots are filled without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemDirverPersonalTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root layout at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDirverPersonalTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings' 0x3 mask still catches it, so a full
                // invalidate re-reads the title even when the entity bit was never set.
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
        // Variable id 3 is the entity; any other id returns false.
        if (3 == variableId) {
            setEntity((cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable DriverPersonalEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // entityTitle starts as null, so a null entity still leads to a setStringText call with
        // null rather than skipping the update.
        java.lang.String entityTitle = null;
        cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity entity = mEntity;

        // Mask 0x3 covers both bits. After setEntity(e) the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the title is refreshed; after invalidateAll the flags are 0x2, which refreshes it too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }

                TextBindings.setStringText(this.titleText, entityTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
