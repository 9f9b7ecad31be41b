/*
 * Puts the title of a DriverVehicleDetailsItemEntity into titleView. Here the superclass's
 * container field holds the inner LinearLayout found by id, and the root LinearLayout is kept as
 * container2. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings clears
 * the bits under the object's lock and writes the title, and bit 0x2 from invalidateAll forces
 * that write without a new item.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;

import app.binding.TextBindings;

public class ItemDriverVehicleDetailsMoreBindingImpl extends ItemDriverVehicleDetailsMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner layout is found by id, and it takes slot 2 after the root and the title.
        sViewsWithIds.put(R.id.detailLl, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container2;

    public ItemDriverVehicleDetailsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDriverVehicleDetailsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: slot 2 becomes container and slot
        // 1 becomes titleView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container2 = (android.widget.LinearLayout) bindings[0];
        this.container2.setTag(null);
        // The superclass has already set titleView, so only its binding tag is cleared here.
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set and writes a null title when no item has been
        // given.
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
            // Ids other than 3 return false. For id 3, a value that is not a
            // DriverVehicleDetailsItemEntity fails the cast.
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
            // For example, the constructor leaves 0x2, and this OR makes it 0x3 so that both bits
            // are handled in one pass.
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
            // The snapshot and the reset share the setters' lock, so no bit set during a bind is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves ItemTitle null, and that null is still passed to
                // TextBindings.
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
