/*
 * Connects the vehicle details layout to its views and sends a tap on the image view to an
 * EditAction handler's openEditPage. The first constructor fills an 8-slot bindings array from the
 * root. The second passes six views to the superclass, keeps the scroll view and image view
 * locally, and marks a full rebind. executeBindings attaches the one click listener only when bit
 * 0x2 is set. setClick stores the handler in editAction, which the click path reads each time.
 * mDirtyFlags is read and written only while holding the lock on this.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleDetailsFragment;

import callback.BindingClickListener;

public class FragmentDriverVehicleDetailsBindingImpl extends FragmentDriverVehicleDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from these ids. Slot 0 (the scroll view) and slot 1 (the image view)
        // are absent here and are cleared of tags in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vid, 2);
        sViewsWithIds.put(R.id.iv_driver_vehicle, 3);
        sViewsWithIds.put(R.id.plate_number, 4);
        sViewsWithIds.put(R.id.vehicle_device_number, 5);
        sViewsWithIds.put(R.id.iv_vehicle_location, 6);
        sViewsWithIds.put(R.id.rv_vehicle_detail, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    // 0x1: click variable changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;

    public FragmentDriverVehicleDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 8 matches slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentDriverVehicleDetailsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the superclass parameter order: the list from slot 7, then text
        // views from slots 3, 6, 2, 4 and 5. Changing this order passes views to the wrong
        // superclass fields.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        // Clears the tag that mapBindings read, leaving the image view's tag null.
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Starts the first bind: the flags become 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2. That single bit is enough for executeBindings to
            // re-attach the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 starting value before invalidateAll
            // runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted and cast to EditAction. Other ids return false, and a wrong type
        // fails at the cast.
        if (1 == variableId) {
            setClick((DriverVehicleDetailsFragment.EditAction) variable);
        } else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    public void setClick(@Nullable DriverVehicleDetailsFragment.EditAction click) {
        // Stored in the superclass field editAction, which the click path reads at tap time.
        this.editAction = click;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 is kept. executeBindings ignores 0x1 by itself, so the
            // listener is not touched again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int path,
            Object object,
            int fieldId
    ) {
        // No observable fields are bound, so every change reports false.
        switch (path) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing the flags under the lock means bits set during this pass wait
            // for the next one.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Attaches the shared listener only on a full rebind. Flags 0x1 alone leave the image view
        // as it is.
        if ((dirty & 0x2L) != 0L) {
            this.imageView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index , View v) {
        // Copied once into a local so the null check and the call see the same handler. With no
        // handler set, a tap does nothing.
        DriverVehicleDetailsFragment.EditAction click = this.editAction;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.openEditPage();
        }
    }
}
