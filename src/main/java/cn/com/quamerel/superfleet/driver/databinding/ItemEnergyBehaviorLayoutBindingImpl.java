/*
 * Shows a DrivingBehaviorDetail as a name and a count in two TextViews of a row. setBehaviorDetail
 * stores the detail in mItem, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the object's lock, reads the name and the Integer count, and
 * writes them through TextBindings.setStringText and setIntText. Bit 0x2 from invalidateAll forces
 * these writes without a new detail; the detail is not observed, so later changes to it show only
 * after another setBehaviorDetail or invalidateAll.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;

import app.binding.TextBindings;

public class ItemEnergyBehaviorLayoutBindingImpl extends ItemEnergyBehaviorLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id indexLayout takes slot 3 and is handed to the superclass as detailView.
        // Slots 0 to 2 are the root, the name and the count.
        sViewsWithIds.put(R.id.indexLayout, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView countView;

    public ItemEnergyBehaviorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEnergyBehaviorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to TextView, so the view with id indexLayout must be a TextView or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        // With bit 0x2 set, the first pass writes a null name and a null count when no detail has
        // been given.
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
        // 3 is the binding variable id of the behavior detail
        if (3 == variableId) {
            // Ids other than 3 return false. For id 3, a value that is not a DrivingBehaviorDetail
            // fails the cast.
            setBehaviorDetail((cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity.DrivingBehaviorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBehaviorDetail(@Nullable cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity.DrivingBehaviorDetail BehaviorDetail) {
        this.mItem = BehaviorDetail;
        synchronized(this) {
            // For example, the constructor leaves 0x2, and this OR makes it 0x3, which one
            // executeBindings pass clears.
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
            // The snapshot and the reset share the setter's lock, so a bit set during a bind
            // carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BehaviorDetailDrivingBehaviorName = null;
        // The count is kept boxed, so a null detail leaves it null and it reaches setIntText
        // without an unboxing failure here.
        java.lang.Integer BehaviorDetailBehaviorCount = null;
        cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity.DrivingBehaviorDetail BehaviorDetail = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // One null check guards both reads. A null detail leaves the name and the count
                // null, and both are still passed on.
                if (BehaviorDetail != null) {
                    // read BehaviorDetail.behaviorCount
                    BehaviorDetailBehaviorCount = BehaviorDetail.getBehaviorCount();
                    // read BehaviorDetail.drivingBehaviorName
                    BehaviorDetailDrivingBehaviorName = BehaviorDetail.getDrivingBehaviorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.nameView, BehaviorDetailDrivingBehaviorName);
            TextBindings.setIntText(this.countView, BehaviorDetailBehaviorCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BehaviorDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
