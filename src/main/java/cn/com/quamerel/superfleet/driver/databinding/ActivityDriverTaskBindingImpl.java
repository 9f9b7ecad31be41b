/*
 * Binds the task detail layout and routes three bottom-bar clicks to the screen's TaskActions. The
 * constructor casts the seven mapped slots into the parent's fields and makes one listener per
 * source id, 1 to 3, each built with this object as its callback. Two dirty bits exist: 0x1L marks
 * a new click variable and 0x2L a full rebind. executeBindings attaches the listeners only under
 * 0x2L, and _internalCallbackOnClick reads mClick at click time, so a later setClick takes effect
 * without reattaching anything.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;

import callback.BindingClickListener;

/**
 * Attaches the three bottom-bar listeners on a full rebind; clicks are routed by source id to
 * the current TaskActions.
 */
public class ActivityDriverTaskBindingImpl extends ActivityDriverTaskBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.ll_driver_task_layout, 3);
        sViewsWithIds.put(R.id.ll_navigation_layout, 4);
        sViewsWithIds.put(R.id.tv_home_completed_receipt, 5);
        sViewsWithIds.put(R.id.tv_home_completed_bill, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityDriverTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityDriverTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: the layouts from slots 3 and 4, the progress
        // bar from 1, then the bill text from 6 before the receipt text from 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (BridgeWebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Source 2 belongs to the receipt text and 3 to the bill text, matching the
        // setOnClickListener calls and the switch below.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Sets only 0x2L, the bit under which executeBindings attaches the three listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setClick passes to notifyPropertyChanged; any other id returns
        // false and leaves mClick unchanged.
        if (1 == variableId) {
            setClick((cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity.TaskActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity.TaskActions Click) {
        // Stored before the flag is set, so a click that arrives before the next rebind already
        // sees the new actions.
        this.mClick = Click;
        synchronized(this) {
            // ORs in 0x1L so a pending 0x2L from invalidateAll is kept; for example, flags of 0x2L
            // become 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Because flags are taken and zeroed under the lock, a setClick during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners; a new click variable needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llNavigationLayout.setOnClickListener(mCallback1);
            this.tvHomeCompletedReceipt.setOnClickListener(mCallback2);
            this.tvHomeCompletedBill.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click; a click before setClick does nothing.
        cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity.TaskActions click = mClick;
        if (click == null) {
            return;
        }
        // Source 1 is the navigation layout, 2 the receipt text (which calls onRejectClick) and 3
        // the bill text; any other id does nothing.
        switch(sourceId) {
            case 1: {
                click.onNavigateClick();
                break;
            }
            case 2: {
                click.onRejectClick();
                break;
            }
            case 3: {
                click.onBillUploadClick();
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
