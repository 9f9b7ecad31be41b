/*
 * Connects the driver vehicle layout to its views and sends a tap on the title text to a
 * SwitchVehiclesAction handler. The constructor resolves the views into a bindings array and hands
 * the tab layout, title and pager to the superclass. It then marks a full rebind, so the first
 * executeBindings pass attaches the click listener. setVariable and setClick store the handler in
 * mVehicle, which the listener reads on every tap, so swapping the handler never needs the
 * listener re-attached. mDirtyFlags is shared by the setters, invalidateAll and executeBindings,
 * and every access holds the lock on this.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleFragment;

import com.angcyo.tablayout.DslTabLayout;

import callback.BindingClickListener;

public class FragmentDriverVehicleBindingImpl extends FragmentDriverVehicleBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view that has no binding expression a fixed slot in the bindings array. Slots
        // 0 and 1, the root and the title text, are absent here; the constructor reads them from
        // the array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_driver_vehicle, 2);
        sViewsWithIds.put(R.id.vp_driver_vehicle, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    // 0x1: click variable changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;

    public FragmentDriverVehicleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 4 covers slots 0 to 3: root, title text, tab layout (2) and pager (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentDriverVehicleBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // superclass parameter order, not the slot order: tab layout from slot 2, title from slot
        // 1, pager from slot 3.
        super(bindingComponent, root, 0
                , (DslTabLayout) bindings[2]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and title views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the listener is attached on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings only needs
            // 0x2 to do all of its work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click variable. Any other id returns false, which tells the caller the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((DriverVehicleFragment.SwitchVehiclesAction) variable);
        } else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    public void setClick(@Nullable DriverVehicleFragment.SwitchVehiclesAction click) {
        this.mVehicle = click;
        synchronized (this) {
            // executeBindings only acts on 0x2, so the rebind this bit triggers changes no view.
            // The new handler still takes effect because the click path reads mVehicle on each
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields exist, so every change reports false and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs at the same time
            // therefore sets bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Flags 0x2 or 0x3 attach the listener. 0x1 alone does nothing.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.titleText.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is copied into a local before the null check. A tap that arrives before any
        // handler is set is ignored.
        DriverVehicleFragment.SwitchVehiclesAction click = this.mVehicle;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.openSwitchVehicles();
        }
    }
}
