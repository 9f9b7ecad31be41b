/*
 * Fills an editable row from a DriverVehicleDetailsEditItemEntity: the title goes to titleView and
 * the hint goes to the XEditText. setItem stores the entity, sets bit 0x1 of mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the object's lock, reads the
 * hint and the title, and writes both in one step. Bit 0x2, set by invalidateAll, forces the same
 * writes without a new item; the entity is not observed, so later changes to its hint or title
 * show only after setItem or invalidateAll.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.transition.R;

import app.binding.TextBindings;

public class ItemDriverVehicleDetailsEditTextBindingImpl extends ItemDriverVehicleDetailsEditTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is the only view found by id, at slot 3. Slots 0 to 2 hold the root, the
        // title and the edit text.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemDriverVehicleDetailsEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDriverVehicleDetailsEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.quamerel.superfleet.driver.ui.widgets.XEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The superclass constructor has already assigned editText from slot 2, so only its tag is
        // cleared here.
        this.editText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // With bit 0x2 set, the first pass sets a null hint and a null title when no item exists
        // yet.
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
            // Any nonzero bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id of the item
        if (3 == variableId) {
            // Ids other than 3 return false. For id 3, a wrong type fails the cast with
            // ClassCastException.
            setItem((cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2. After construction and then setItem, the flags are 0x3,
            // and a single pass handles them.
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
            // Taking the bits and clearing them under one lock keeps any bit that a setter sets
            // during the bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemHint = null;
        java.lang.String ItemTitle = null;
        cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each read has its own null check. A null item leaves both strings null, and they
                // still reach the views below.
                if (Item != null) {
                    // read Item.hint
                    ItemHint = Item.getHint();
                }


                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw string goes to setHint, so a null hint removes any earlier hint.
            this.editText.setHint(ItemHint);
            TextBindings.setStringText(this.titleView, ItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
