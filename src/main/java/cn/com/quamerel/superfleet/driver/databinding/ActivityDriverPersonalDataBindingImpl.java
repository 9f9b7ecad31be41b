/*
 * Binds the driver personal-data screen. One variable, a
 * DriverPersonalDataActivity.HeaderEditListener, is pushed into the header bar through
 * HeaderBarBindings.setOnClickRight. setHandler stores the listener, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the
 * lock, then re-applies the listener when either bit was set. No observable fields are registered.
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

import cn.com.quamerel.superfleet.driver.ui.mine.DriverPersonalDataActivity;
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

import com.google.android.material.R;

import app.binding.HeaderBarBindings;

public class ActivityDriverPersonalDataBindingImpl extends ActivityDriverPersonalDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps three view ids to slots 2–4. Slot 1 is the header bar, which carries a binding, and
        // slot 0 is the root, which gives a total of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231298, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(2131231592, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityDriverPersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDriverPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: header bar, linear layout, list,
        // title.
        super(bindingComponent, root, 0
            , (HeaderBar) bindings[1], (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2], (TextView) bindings[4]
            );
        // The header bar has a binding, so the tag used to find it is cleared once mapping is
        // done.
        this.headerBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means that everything must be rebound. The first pass therefore applies the
                // handler even if setHandler was never called.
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
        // 2 is the handler's variable id. Other ids return false.
        if (2 == variableId) {
            setHandler((DriverPersonalDataActivity.HeaderEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable DriverPersonalDataActivity.HeaderEditListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x1 marks only the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverPersonalDataActivity.HeaderEditListener handler = mHandler;
        // 0x3 covers both the handler bit and the full-rebind bit. For example, after setHandler
        // the flags are 0x1, the test passes, and the current handler (possibly null) is handed to
        // the header bar.
        if ((dirtyFlags & 0x3L) != 0) {
                HeaderBarBindings.setOnClickRight(this.headerBar, handler);
        }
    }

}
