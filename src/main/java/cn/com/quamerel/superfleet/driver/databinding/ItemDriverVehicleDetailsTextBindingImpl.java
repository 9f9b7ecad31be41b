/*
 * Shows the title and the content of a DriverVehicleDetailsItemEntity in two TextViews. setItem
 * stores the item, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the object's lock, reads both strings under one null check and writes
 * both. Bit 0x2 from invalidateAll forces these writes without a new item; the item is not
 * observed, so edits inside it show only after setItem or invalidateAll.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindings;

public class ItemDriverVehicleDetailsTextBindingImpl extends ItemDriverVehicleDetailsTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemDriverVehicleDetailsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2: the root, the title and the content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDriverVehicleDetailsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content view in slot 2 goes to the superclass, which keeps it as contentView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        // The superclass has already set contentView, so only its tag is cleared here.
        this.contentView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set and writes null text when no item exists yet.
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
            // Any nonzero bit, including the all-ones starting value, counts as pending.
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
            setItem((cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, 0x2 from the constructor becomes 0x3, and
            // one pass then clears both bits.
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
            // Reading and resetting under one lock keeps any bit that a setter sets mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        java.lang.String ItemContent = null;
        cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // One check covers both reads. A null item leaves the title and the content null,
                // and both are still passed to TextBindings.
                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.content
                    ItemContent = Item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.titleView, ItemTitle);
            TextBindings.setStringText(this.contentView, ItemContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
