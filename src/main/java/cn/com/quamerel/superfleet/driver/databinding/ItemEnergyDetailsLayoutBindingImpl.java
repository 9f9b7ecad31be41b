/*
 * Writes the key of a NewEnergyDetailsData item into the first text view through
 * TextBindings.setStringText, driven by a two-bit dirty mask under the object lock. setData and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask and does
 * the write when either bit is set. The second text view, in slot 2, is handed to the parent and
 * not written here.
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

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.NewEnergyDetailsData;

import app.binding.TextBindings;

/**
 * Binds the value name into the first text; the adapter styles and fills the second.
 */
public class ItemEnergyDetailsLayoutBindingImpl extends ItemEnergyDetailsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 2 are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_text_view, 1);
        sViewsWithIds.put(R.id.second_text_view, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEnergyDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemEnergyDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the parent's two text views in that order, and slot 0 stays here as
        // rootLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first pass writes the text even
        // before any data is set.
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
            setData((NewEnergyDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NewEnergyDetailsData Data) {
        // The value is stored in mItem, which executeBindings reads; the mask bit below is what
        // makes that read happen.
        this.mItem = Data;
        synchronized(this) {
            // ORing keeps any pending 0x2, so construction followed by setData gives 0x3 and a
            // single write.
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
            // Reading and clearing in one locked step lets a setData made during the pass set a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.NewEnergyDetailsData item = mItem;
        java.lang.String itemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item, itemKey stays null, and setStringText receives null.
                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.firstTextView, itemKey);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
