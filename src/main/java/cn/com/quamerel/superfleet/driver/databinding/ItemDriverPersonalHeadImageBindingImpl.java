/*
 * Shows the row title with its required mark, driven by a two-bit dirty mask guarded by the object
 * lock. setEntity and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask and, if either bit is set, hands the entity's title and required flag to
 * TextBindings.setTextWithRequiredMark. The image view is only located here and is not written by
 * this class.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity;

import app.binding.TextBindings;

/**
 * Binds the row title with its required mark.
 */
public class ItemDriverPersonalHeadImageBindingImpl extends ItemDriverPersonalHeadImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is found by id; slot 0 is the root and slot 1 is found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public ItemDriverPersonalHeadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDriverPersonalHeadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // Root and title come from slots 0 and 1, and their tags are cleared once mapping no
        // longer needs them to find the views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first pass writes the title even
        // with no entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setEntity((DriverPersonalEntity) variable);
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
            // OR preserves a pending refresh: 0x2 from construction plus this 0x1 gives 0x3, which
            // one pass handles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a setEntity made during the pass sets a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity entity = mEntity;
        java.lang.String entityTitle = null;
        boolean entityRequired = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, the helper receives a null title and required set to false.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.required
                    entityRequired = entity.isRequired();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
