/*
 * Binds the transport bill editing layout: it captures views from a fourteen-slot mapBindings
 * array, installs six click listeners and forwards each click to a
 * DriverTransportEditBillActivity.BillActions listener. Each BindingClickListener carries a source
 * id that _internalCallbackOnClick maps to openRelevanceTask, selectTab(0) to selectTab(3), or
 * submitBill. The dirtyFlags field, guarded by synchronized(this), decides whether executeBindings
 * attaches the listeners; only bit 0x4 does, and the constructor sets it through invalidateAll so
 * the first bind wires them.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillViewModel;
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverTransportEditBillActivity;

import callback.BindingClickListener;

public class ActivityDriverBillTransportBindingImpl extends ActivityDriverBillTransportBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Views found by id take slots 7 to 13 of the objects array; slots 0 to 6 hold the views
        // cast in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottomBar, 7);
        VIEW_IDS.put(R.id.txt_bill_action, 8);
        VIEW_IDS.put(R.id.txt_bill_action_2, 9);
        VIEW_IDS.put(R.id.bottomBar_2, 10);
        VIEW_IDS.put(R.id.txt_bill_action_3, 11);
        VIEW_IDS.put(R.id.layout_waybill_schedule, 12);
        VIEW_IDS.put(R.id.view_pager2, 13);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView titleText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onBackClick;
    @Nullable
    public final android.view.View.OnClickListener onTabTwoClick;
    @Nullable
    public final android.view.View.OnClickListener onTabThreeClick;
    @Nullable
    public final android.view.View.OnClickListener onTabZeroClick;
    @Nullable
    public final android.view.View.OnClickListener onTabOneClick;
    @Nullable
    public final android.view.View.OnClickListener onActionClick;
    public long dirtyFlags = -1L;

    public ActivityDriverBillTransportBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 14 slots, indices 0 through 13, the highest being view_pager2 at 13.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, INCLUDES, VIEW_IDS));
    }

    public ActivityDriverBillTransportBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // The 0 is the local field count: nothing is observed, which fits onFieldChange returning
        // false.
        super(bindings, root, 0
                , (LinearLayout) objects[7]
                , (LinearLayout) objects[10]
                , (LinearLayout) objects[12]
                , (TextView) objects[9]
                , (TextView) objects[8]
                , (TextView) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[4]
                , (TextView) objects[3]
                , (TextView) objects[11]
                , (ViewPager2) objects[13]
        );
        // Slots 0, 1 and 6 are kept on this class; slot 1 is a different view from the bottomBar
        // slot 7 handed to the base constructor.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.bottomBar = (LinearLayout) objects[1];
        this.bottomBar.setTag(null);
        this.titleText = (TextView) objects[6];
        this.titleText.setTag(null);
        f.setTag(null);
        g.setTag(null);
        h.setTag(null);
        i.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        onBackClick = new BindingClickListener(this, 6);
        onTabTwoClick = new BindingClickListener(this, 4);
        onTabThreeClick = new BindingClickListener(this, 5);
        onTabZeroClick = new BindingClickListener(this, 2);
        onTabOneClick = new BindingClickListener(this, 3);
        onActionClick = new BindingClickListener(this, 1);
        // Sets dirtyFlags to 0x4 so the pending bind attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping any bit set by setListener, which executeBindings
            // ignores anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including 2 from setListener, even though that bit alone
            // makes executeBindings do nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the view model and 1 the listener; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((DriverBillViewModel) variable);
        } else if (1 == variableId) {
            setListener((DriverTransportEditBillActivity.BillActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The stored listener is read at click time, so a new one works on the next click without
     * reattaching anything; the bit 2 set here does not enter the 0x4 branch.
     */
    public void setListener(@Nullable DriverTransportEditBillActivity.BillActions Listeners) {
        this.listener = Listeners;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only stores the reference, with no dirty bit and no rebind request; executeBindings does not
     * read it.
     */
    public void setViewModel(@Nullable DriverBillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after construction the flags are 0x4 and all six listeners are attached; after
        // a later setListener they are 0x2, and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bottomBar.setOnClickListener(onActionClick);
            // titleText gets the source-6 listener, so tapping it calls submitBill; bottomBar's
            // source-1 listener calls openRelevanceTask.
            this.titleText.setOnClickListener(onBackClick);
            // The next four views get sources 2, 5, 4 and 3 in order, which give selectTab(0),
            // selectTab(3), selectTab(2) and selectTab(1).
            this.f.setOnClickListener(onTabZeroClick);
            this.g.setOnClickListener(onTabThreeClick);
            this.h.setOnClickListener(onTabTwoClick);
            this.i.setOnClickListener(onTabOneClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference; with no
        // listener, clicks are ignored.
        DriverTransportEditBillActivity.BillActions listeners = listener;
        switch (sourceId) {
            case 1: {
                if (listeners != null) {
                    listeners.openRelevanceTask();
                }
                break;
            }
            case 2: {
                if (listeners != null) {
                    listeners.selectTab(0);
                }
                break;
            }
            case 3: {
                if (listeners != null) {
                    listeners.selectTab(1);
                }
                break;
            }
            case 4: {
                if (listeners != null) {
                    listeners.selectTab(2);
                }
                break;
            }
            case 5: {
                if (listeners != null) {
                    listeners.selectTab(3);
                }
                break;
            }
            case 6: {
                if (listeners != null) {
                    listeners.submitBill();
                }
                break;
            }
            // An unknown source id does nothing.
            default:
                break;
        }
    }
}
