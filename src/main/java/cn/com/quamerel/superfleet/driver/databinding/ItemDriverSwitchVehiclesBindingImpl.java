/*
 * Binds a switch-vehicle list item, showing plate, VIN and an energy-type line from a
 * DriverListBindCarEntity. setEntity and setVariable set dirty bit 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears the flags under the lock, then reads all three fields and
 * writes the three text views together whenever either bit is set.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextBindings;

public class ItemDriverSwitchVehiclesBindingImpl extends ItemDriverSwitchVehiclesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All four slots, the root and three text views, come from
        // tagged views, which matches the count of 4 given to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView lpnView;
    @NonNull
    public final android.widget.TextView vinView;
    @NonNull
    public final android.widget.TextView energyTypeView;

    public ItemDriverSwitchVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDriverSwitchVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type receives no views, so this constructor unpacks every slot itself.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lpnView = (android.widget.TextView) bindings[1];
        this.lpnView.setTag(null);
        this.vinView = (android.widget.TextView) bindings[2];
        this.vinView.setTag(null);
        this.energyTypeView = (android.widget.TextView) bindings[3];
        // Each bound view has its lookup tag cleared once it has been stored in a field.
        this.energyTypeView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass fills all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; it satisfies the 0x3 mask with no entity bit.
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
        // Only id 3 is handled, matching the notifyPropertyChanged id in setEntity. Other ids
        // return false.
        if (3 == variableId) {
            setEntity((cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending full rebind, so both bits can be set at once, giving 0x3.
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
            // The snapshot and clear share one lock, so an update that arrives during binding
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity entity = mEntity;
        java.lang.String entityEnergyType = null;
        java.lang.String entityLpn = null;
        java.lang.String entityVin = null;
        java.lang.String energyTypeAndEnergyTypeEntityEnergyType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.energyType
                    entityEnergyType = entity.getEnergyType();
                    // read entity.lpn
                    entityLpn = entity.getLpn();
                    // read entity.vin
                    entityVin = entity.getVin();
                }

                // read ("能耗类型：") + (entity.energyType)
                energyTypeAndEnergyTypeEntityEnergyType = ("能耗类型：") + (entityEnergyType);
        }
        // The three writes share one check, so the plate, VIN and energy-type views are always
        // refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setStringText(this.lpnView, entityLpn);
            TextBindings.setStringText(this.vinView, entityVin);
            TextBindings.setStringText(this.energyTypeView, energyTypeAndEnergyTypeEntityEnergyType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
