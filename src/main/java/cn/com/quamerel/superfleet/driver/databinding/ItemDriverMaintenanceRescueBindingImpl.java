/*
 * Maps six views of the station row and writes four of the station's strings: name, contact phone,
 * address and contact person. Slots 3 to 5 go to the superclass in its parameter order, and slots
 * 1 and 2 stay here as locationView and contactView. setEntity and invalidateAll set bits and
 * request a rebind. executeBindings snapshots and zeroes the bits under the lock and writes all
 * four texts when either bit is set.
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
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity;

import app.binding.TextBindings;

/**
 * Binds the station name, phone, address and contact; the adapter writes the distance.
 */
public class ItemDriverMaintenanceRescueBindingImpl extends ItemDriverMaintenanceRescueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id; slot 0 is the root and slots 1 to 2 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.address_view, 4);
        sViewsWithIds.put(R.id.phone_view, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView contactView;

    public ItemDriverMaintenanceRescueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemDriverMaintenanceRescueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is addressView, nameView, phoneView, so the slots come as 4, 3, 5 rather
        // than ascending.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 receives the address in executeBindings, and slot 2 receives the contact person.
        this.locationView = (TextView) bindings[1];
        this.locationView.setTag(null);
        this.contactView = (TextView) bindings[2];
        this.contactView.setTag(null);
        setRootTag(root);
        // Leaves exactly 0x2 after the field initializer, so all four texts are written on the
        // first bind, as null if no station is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; the rebind it triggers writes every text either
                // way.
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
        // The single accepted variable id is 3; others return false.
        if (3 == variableId) {
            setEntity((DriverMaintenanceRescueEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable DriverMaintenanceRescueEntity Entity) {
        // The field is set first and then the bit, so the pending bind reads this station.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setEntity calls before the bind share one bit, so only the last station reaches
        // the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; edits inside the station object show only after setEntity is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a setEntity that lands mid-bind from
        // being lost: it sets the bit again and requests another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityContactPhone = null;
        java.lang.String entityAddress = null;
        java.lang.String entityContactPerson = null;

        // Example: 0x1 after setEntity gives 0x1 & 0x3 = 1, so all four getters run for a non-null
        // station; with 0 flags nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null station leaves all four strings null, and they are still written to the
                // views.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.contactPhone
                    entityContactPhone = entity.getContactPhone();
                    // read entity.address
                    entityAddress = entity.getAddress();
                    // read entity.contactPerson
                    entityContactPerson = entity.getContactPerson();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // addressView, found by id, is not written here; the address goes to locationView in
            // slot 1.
            TextBindings.setStringText(this.nameView, entityName);
            TextBindings.setStringText(this.phoneView, entityContactPhone);
            TextBindings.setStringText(this.locationView, entityAddress);
            TextBindings.setStringText(this.contactView, entityContactPerson);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
