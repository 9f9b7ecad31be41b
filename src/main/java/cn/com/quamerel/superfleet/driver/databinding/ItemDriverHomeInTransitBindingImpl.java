/*
 * Maps fifteen views of the in-transit row and binds one text, the task's status name, into
 * statusText. Thirteen views are located by id and handed to the superclass. The root and
 * statusText are located by layout tag and kept here. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings zeroes the bits under the lock and, if either
 * was set, writes the status name; no other view receives anything from this class.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity;

import app.binding.TextBindings;

/**
 * Binds the status name inside the status block; the adapter sets the other texts.
 */
public class ItemDriverHomeInTransitBindingImpl extends ItemDriverHomeInTransitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 are found by id; slot 0 is the root and slot 1 is found by layout tag.
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with a slot, and the constructor reads slot n back from bindings[n],
        // so changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.plate_text, 2);
        sViewsWithIds.put(R.id.car_model_text, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.status_time_text, 5);
        sViewsWithIds.put(R.id.start_city_text, 6);
        sViewsWithIds.put(R.id.end_city_text, 7);
        sViewsWithIds.put(R.id.depart_time_text, 8);
        sViewsWithIds.put(R.id.arrive_time_text, 9);
        sViewsWithIds.put(R.id.duration_text, 10);
        sViewsWithIds.put(R.id.mileage_text, 11);
        sViewsWithIds.put(R.id.route_list, 12);
        sViewsWithIds.put(R.id.receipt_button, 13);
        sViewsWithIds.put(R.id.bill_button, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;

    public ItemDriverHomeInTransitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemDriverHomeInTransitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order: arriveTimeText comes first and is
        // bindings[9], the slot R.id.arrive_time_text maps to; billButton comes second and is
        // bindings[14].
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusText is slot 1, the only view besides the root found by layout tag, and the only
        // view this class writes to.
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Stores this binding on the root so it can be looked up from the inflated row.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer and leaves exactly 0x2, so statusText is written
        // even before any task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; both bits lead to the same single write of the
                // status name.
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
        // Variable id 3 is the only one this row takes; other ids return false without effect.
        if (3 == variableId) {
            setData((DriverHomeCurrentTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DriverHomeCurrentTaskEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Several setData calls before the bind runs only OR the same bit, so the last task
            // wins and statusText is written once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so changes inside the task object never cause a rebind;
        // call setData again to refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a concurrent setData is
            // either included in this pass or flags the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity data = mData;
        java.lang.String dataStatusName = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the status name is read and
        // written; a repeat call with zero flags skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null task leaves dataStatusName null, which is still written to statusText.
                if (data != null) {
                    // read data.statusName
                    dataStatusName = data.getStatusName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setStringText(this.statusText, dataStatusName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
