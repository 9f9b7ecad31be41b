/*
 * Implements the vehicle-condition screen binding. It resolves 21 view slots from the inflated
 * hierarchy and attaches one click listener to the action text, so clicks reach the bound handler.
 * State lives in mDirtyFlags and is guarded by synchronized(this). invalidateAll and setHandler
 * set bits and request a rebind; executeBindings takes and clears the bits and applies only those
 * it acts on. The handler is never pushed into a view: the click callback reads mHandler when the
 * click happens.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class FragmentRealTimeVehicleConditionBindingImpl extends FragmentRealTimeVehicleConditionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot in the bindings array where mapBindings
        // puts that view. Slots 0 and 1 have no entry here; the constructor reads those two views
        // from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231663, 2);
        sViewsWithIds.put(2131231376, 3);
        sViewsWithIds.put(2131230905, 4);
        sViewsWithIds.put(2131231136, 5);
        sViewsWithIds.put(2131231050, 6);
        sViewsWithIds.put(2131231492, 7);
        sViewsWithIds.put(2131231491, 8);
        sViewsWithIds.put(2131230849, 9);
        sViewsWithIds.put(2131231134, 10);
        sViewsWithIds.put(2131231302, 11);
        sViewsWithIds.put(2131231305, 12);
        sViewsWithIds.put(2131231304, 13);
        sViewsWithIds.put(2131231306, 14);
        sViewsWithIds.put(2131231122, 15);
        sViewsWithIds.put(2131231303, 16);
        sViewsWithIds.put(2131231611, 17);
        sViewsWithIds.put(2131231301, 18);
        sViewsWithIds.put(2131231535, 19);
        sViewsWithIds.put(2131231300, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.TextView actionText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentRealTimeVehicleConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, which matches the highest slot used
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentRealTimeVehicleConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Argument order follows the field order, not the slot order; for example, slot 9 becomes
        // the web view and slot 2 the map view.
        super(bindingComponent, root, 0
            , (cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.baidu.mapapi.map.TextureMapView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        // setRootTag links this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // mCallback1 is built with this binding as its click callback and source id 1.
        // invalidateAll then replaces the all-ones starting value of mDirtyFlags with just 0x2, so
        // the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending handler bit is dropped. That loses nothing,
        // because bit 0x2 alone reattaches the listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field holds until the
        // constructor's invalidateAll runs.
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
        // Variable id 1 is the handler. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (1 == variableId) {
            setHandler((cn.com.quamerel.superfleet.driver.ui.vehicle.RealTimeVehicleConditionFragment.FaultDiagnosisAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies listeners of property 1 and asks for a rebind.
     * executeBindings acts only on 0x2, so a handler change alone touches no view; the new handler
     * is used on the next click.
     */
    public void setHandler(@Nullable cn.com.quamerel.superfleet.driver.ui.vehicle.RealTimeVehicleConditionFragment.FaultDiagnosisAction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit that causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit reattaches the listener. For example, after setHandler the flags
        // are 0x1, and 0x1 & 0x2 is 0, so the listener stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.com.quamerel.superfleet.driver.ui.vehicle.RealTimeVehicleConditionFragment.FaultDiagnosisAction handler = mHandler;

        // mHandler is copied to a local first, so a concurrent setHandler(null) cannot null it
        // between the check and the call. sourceId is not read, because this binding has only the
        // one callback, mCallback1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.openFaultDiagnosis();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
