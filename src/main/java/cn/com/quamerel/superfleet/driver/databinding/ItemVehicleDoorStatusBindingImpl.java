/*
 * Binds a vehicle status entry to a name text and a value text. mapBindings fills four slots: the
 * root, the name view found by its tag, and the image and value views found by id. setVehicle sets
 * dirty flag 0 and invalidateAll sets flag 1; each requests a rebind. executeBindings then reads
 * name and value from the entity and writes both through TextBindings.setStringText. The image
 * view is handed to the base class but never written here.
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
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity;

import app.binding.TextBindings;

/**
 * Binds the entry name and value.
 */
public class ItemVehicleDoorStatusBindingImpl extends ItemVehicleDoorStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 3 are found by id; slot 0 is the root and slot 1 is found by layout tag.
        sViewsWithIds = new SparseIntArray();
        // These values must match the casts below: image_view goes to bindings[2] and value_view
        // to bindings[3]; slot 1 is the name view, found by tag.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.value_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public ItemVehicleDoorStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemVehicleDoorStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the base class as imageView and valueView, in that order. The 0
        // means no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The name view lives only in this class; its tag is cleared after mapping, like the
        // root's.
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 so a full rebind runs; a flag 0 already set is
                // dropped, but the same mask covers it.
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
        // Id 3 is the only one handled; any other id returns false and leaves mVehicle untouched.
        if (3 == variableId) {
            setVehicle((VehicleRealTimeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable VehicleRealTimeEntity Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // The OR keeps a pending flag 1, so a fresh binding goes from 0x2 to 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 before queueing the rebind.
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
            // The locked swap hands this pass a snapshot; a setVehicle racing with it sets flag 0
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so name and value come from the same entity.
        cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity vehicle = mVehicle;
        java.lang.String vehicleName = null;
        // Both stay null for a null entity and are passed on as null.
        java.lang.String vehicleValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vehicle != null) {
                    // read vehicle.name
                    vehicleName = vehicle.getName();
                    // read vehicle.value
                    vehicleValue = vehicle.getValue();
                }
        }
        // Example: flags 0x1 & 0x3 = 0x1, which is nonzero, so both texts are written; flags of 0
        // skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.nameView, vehicleName);
            // The value text uses the same setter as the name, so both handle null the same way.
            TextBindings.setStringText(this.valueView, vehicleValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
