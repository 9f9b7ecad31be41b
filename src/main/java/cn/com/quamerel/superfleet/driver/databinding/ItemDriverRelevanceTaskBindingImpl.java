/*
 * Binds a related-task list item, showing the license-plate text of the car inside a
 * DriverHomeCurrentTaskEntity. setData and setVariable store the entity and set dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings follows entity, then car, then lpn, stopping with
 * a null value at the first null link, and writes the result when either bit is set. The image and
 * the other text views are only located and passed to the base class.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextBindings;

public class ItemDriverRelevanceTaskBindingImpl extends ItemDriverRelevanceTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 hold the views found by id; the tagged root layout and plate view take
        // slots 0 and 1, for 8 in all.
        sViewsWithIds.put(2131231614, 2);
        sViewsWithIds.put(2131231617, 3);
        sViewsWithIds.put(2131231618, 4);
        sViewsWithIds.put(2131231620, 5);
        sViewsWithIds.put(2131231047, 6);
        sViewsWithIds.put(2131231511, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView lpnView;

    public ItemDriverRelevanceTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDriverRelevanceTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The plate view is kept in this subclass rather than the base class because it is the
        // only view that executeBindings writes to.
        this.lpnView = (android.widget.TextView) bindings[1];
        this.lpnView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the plate view is written once even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; that bit alone satisfies the 0x3 checks in
                // executeBindings.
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
        // Routes id 3 to setData, the same id that setData announces. Other ids return false
        // without storing anything.
        if (3 == variableId) {
            setData((cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so flags of 0x3 still cause one pass that covers both
            // causes.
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
            // Taking and zeroing the flags inside one lock lets a concurrent setData schedule a
            // new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity entity = mEntity;
        cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity.Car entityCar = null;
        java.lang.String entityCarLpn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.car
                    entityCar = entity.getCar();
                }

                // This check is separate from the entity check, so a non-null entity whose car is
                // null still leaves entityCarLpn null rather than failing.
                if (entityCar != null) {
                    // read entity.car.lpn
                    entityCarLpn = entityCar.getLpn();
                }
        }
        // Uses the same dirty snapshot as the read block above, so the view is written exactly
        // when the value was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setStringText(this.lpnView, entityCarLpn);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
