/*
 * Connects the native energy layout to its views and routes taps on six views to one ClickHandler
 * through numbered listeners. The constructor fills an 11-slot bindings array, passes eight views
 * to the superclass, keeps the root, top and bottom layouts, and creates listeners with ids 1 to
 * 6. On a full rebind (bit 0x2), executeBindings attaches each listener to its view. The view
 * tapped decides which id reaches _internalCallbackOnClick, and that method calls the matching
 * handler method. The handler comes from setClick and is read at tap time, so replacing it needs
 * no rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.ui.vehicle.NativeEnergyFragment;
import cn.com.quamerel.superfleet.driver.ui.widgets.AutoFitHeightViewPager;

import callback.BindingClickListener;

public class FragmentNativeEnergyBindingImpl extends FragmentNativeEnergyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 come from these ids. Slots 0 to 6 hold the root, top and bottom layouts
        // and the four text views, and the constructor reads them from the bindings array.
        sViewsWithIds.put(R.id.fl_week, 7);
        sViewsWithIds.put(R.id.rv_vehicle_detail, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.vp_energy, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;

    // 0x1: click handler changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;

    public FragmentNativeEnergyBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 11 matches slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentNativeEnergyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the superclass parameter order: layout slot 7, layout slot 9, list
        // slot 8, text views from slots 5, 3, 6 and 2, then the pager from slot 10.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (AutoFitHeightViewPager) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        // Clears the tags on the four text views that carry click listeners.
        this.tvFirstTab.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSecondTab.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new BindingClickListener(this, 1);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener6 = new BindingClickListener(this, 6);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener5 = new BindingClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 so that the next executeBindings attaches all six listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click handler. Other ids return false, and a value that is not a
        // ClickHandler fails at the cast.
        if (1 == variableId) {
            setClick((NativeEnergyFragment.ClickHandler) variable);
        } else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    public void setClick(@Nullable NativeEnergyFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 does not trigger listener work in executeBindings. The new handler is used
            // because each click reads clickHandler directly.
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
        // No observable fields are tracked, so every change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All six listeners are attached together, and only on a full rebind. Flags of 0x1 alone
        // attach none.
        if ((dirtyFlags & 0x2L) != 0L) {
            // Top layout gets id 1 (previous week), bottom layout id 4 (next week), first tab 5,
            // end time 3, second tab 6, start time 2.
            this.topLayout.setOnClickListener(this.clickListener1);
            this.bottomLayout.setOnClickListener(this.clickListener4);
            this.tvFirstTab.setOnClickListener(this.clickListener5);
            this.tvEndTime.setOnClickListener(this.clickListener3);
            this.tvSecondTab.setOnClickListener(this.clickListener6);
            this.tvStartTime.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index , View v) {
        // Example: a tap on the end time view fires listener 3, case 3 calls
        // onCalendarToggleClick. The start time view (id 2) calls the same method.
        switch(index) {
            case 1:
                {
                    // clickHandler == null
                    boolean clickHandlerJavaLangObjectNull = false;
                    // The handler is read when the tap happens. If none has been set, the tap is
                    // ignored.
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    if (!clickHandlerJavaLangObjectNull) {
                        clickHandler.onPreviousWeekClick();
                    }
                    break;
                }
            case 2:
                {
                    // clickHandler == null
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    if (!clickHandlerJavaLangObjectNull) {
                        clickHandler.onCalendarToggleClick();
                    }
                    break;
                }
            case 3:
                {
                    // clickHandler == null
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    if (!clickHandlerJavaLangObjectNull) {
                        clickHandler.onCalendarToggleClick();
                    }
                    break;
                }
            case 4:
                {
                    // clickHandler == null
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    if (!clickHandlerJavaLangObjectNull) {
                        // Id 4 comes only from the bottom layout, so a tap there moves to the next
                        // week.
                        clickHandler.onNextWeekClick();
                    }
                    break;
                }
            case 5:
                {
                    // clickHandler == null
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    if (!clickHandlerJavaLangObjectNull) {
                        clickHandler.onFirstTabClick();
                    }
                    break;
                }
            case 6:
                {
                    // clickHandler == null
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    if (!clickHandlerJavaLangObjectNull) {
                        clickHandler.onSecondTabClick();
                    }
                    break;
                }
            default:
                // Ids outside 1 to 6 are ignored. Only those six are created in the constructor.
                break;
        }
    }
}
