/*
 * Shows the title of a DriverVehicleDetailsEditItemEntity in a row whose RecyclerView is passed up
 * to ItemDriverVehicleDetailsEditImgBinding. setItem stores the entity, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the object's
 * lock and writes the title through TextBindings.setStringText. invalidateAll sets bit 0x2 to
 * force the same write without a new item; the entity is not observed, so an edited title shows
 * only after setItem or invalidateAll.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;

import app.binding.TextBindings;

public class ItemDriverVehicleDetailsEditImgBindingImpl extends ItemDriverVehicleDetailsEditImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by id. It takes slot 2, after the root container in slot
        // 0 and the tagged title view in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleDetailsRecyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemDriverVehicleDetailsEditImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 matches slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDriverVehicleDetailsEditImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // The bind starts with bit 0x2 set, so the first pass writes a null title if no item has
        // been set yet.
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
            // Any nonzero bit, including the starting all-ones value, reports pending work.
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
            // Ids other than 3 return false. For id 3, a value that is not a
            // DriverVehicleDetailsEditItemEntity fails the cast with ClassCastException.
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
            // For example, after construction the flags are 0x2; this OR makes them 0x3, and one
            // executeBindings pass clears both.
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
            // The copy and the reset happen under the same lock as the setters, so a bit set
            // during a bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves ItemTitle null, and that null is still passed to the text
                // setter below.
                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
