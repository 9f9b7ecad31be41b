/*
 * Keeps a two-bit dirty mask that decides when the row's title text is rewritten. setEntity and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings later takes
 * and clears the mask and writes the entity's content into the title view. Bit 0x1 marks a new
 * entity and 0x2 marks a full refresh, and either one leads to the same single write.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.MineListEntity;
import cn.com.quamerel.superfleet.driver.ui.widgets.HorizontalTitleView;

/**
 * Binds the row content into the title view; the adapter sets the title and icon.
 */
public class ItemDriverMineLayoutBindingImpl extends ItemDriverMineLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is found by id; slot 0 is the root, cn_company_layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
    }

    public ItemDriverMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root, then the view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDriverMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (HorizontalTitleView) bindings[1]
            );
        this.cnCompanyLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2, so the first binding pass writes the
        // title even if no entity is ever set.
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
        if (3 == variableId) {
            setEntity((MineListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MineListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending 0x2: after construction and this call the mask is 0x3, and one
            // pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no field change
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step, so a setEntity arriving mid-pass
            // sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.MineListEntity entity = mEntity;
        java.lang.String entityContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves entityContent null, and that null is what the title view
                // receives.
                if (entity != null) {
                    // read entity.content
                    entityContent = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setContent(entityContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
