/*
 * Binds a profile text-input item's title, together with a required marker, from a
 * DriverPersonalEntity. It follows the same dirty-flag cycle as the other item bindings: setEntity
 * ORs in bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the flags under the
 * lock before writing. The edit field and image view are only located and passed to the base
 * class; nothing in executeBindings writes to them.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.R;

import app.binding.TextBindings;

public class ItemDriverPersonalTextBindingImpl extends ItemDriverPersonalTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the edit field and the image into slots 2 and 3. Slots 0 and 1 hold the tagged root
        // and title, giving the count of 4 passed to mapBindings.
        sViewsWithIds.put(2131230977, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemDriverPersonalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDriverPersonalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.quamerel.superfleet.driver.ui.widgets.XEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView is assigned by the base constructor from bindings[1], so here only its lookup
        // tag is cleared.
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the title with a null entity, an
        // empty title value and required set to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright with the full-rebind bit 0x2, which passes the 0x3
                // mask alone.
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
        // Id 3 matches the id announced by notifyPropertyChanged in setEntity. Unknown ids return
        // false.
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
            // OR keeps any pending full rebind, so the flags can read 0x3 before the next pass.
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
            // The snapshot and reset happen together under the lock, so changes made during
            // binding set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity entity = mEntity;
        java.lang.String entityTitle = null;
        // Defaults to false, so a null entity gives the required flag false alongside a null
        // title.
        boolean entityRequired = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.required
                    entityRequired = entity.isRequired();
                }

                // Title and required flag always go out together in one call, so the marker cannot
                // fall out of step with the text.
                TextBindings.setTextWithRequiredMark(this.titleView, entityTitle, entityRequired);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
