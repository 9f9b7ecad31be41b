/*
 * Binds a DriverVehicleDetailsEditItemEntity to a row layout and shows only its title in
 * titleView. The image view, the inner LinearLayout and the RecyclerView are passed to the
 * superclass for other code to use. setEntity stores the entity, sets bit 0x1 of mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the object's lock and
 * writes the title through TextBindings.setStringText. invalidateAll sets bit 0x2, which forces
 * the same write without a new entity; nothing inside the entity is observed, so a changed title
 * shows only after setEntity or invalidateAll is called again.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;

import app.binding.TextBindings;

public class ItemDriverVehicleDetailsEditBindingImpl extends ItemDriverVehicleDetailsEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id instead of a binding tag are found through this map. The values
        // are their slots in the bindings array, after slot 0 for the root container and slot 1
        // for the title view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailLl, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.vehicleDetailsRecyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemDriverVehicleDetailsEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 through 4: the root, the title and the three views found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemDriverVehicleDetailsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2 set, so the title is written even before an entity
        // is supplied; with no entity, entityTitle stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own already passes both 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than 3, so a caller can tell that the variable
        // belongs to another layout. For id 3, a value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 3 is the binding variable id of the entity
        if (3 == variableId) {
            setEntity((cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, right after construction the flags are 0x2,
            // this makes them 0x3, and one executeBindings pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of bindable property 3 are told before the rebind is scheduled.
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
            // The copy and the reset happen together under the lock. A setter that runs during
            // binding therefore sets a fresh bit that survives for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity entity = mEntity;

        // Mask 0x3 joins the entity bit and the full-refresh bit, and either one triggers the
        // read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.titleView, entityTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
