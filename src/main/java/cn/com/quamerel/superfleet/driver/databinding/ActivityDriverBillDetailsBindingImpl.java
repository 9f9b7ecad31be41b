/*
 * Binds a bill details layout that has no variables or listeners. It captures views from a
 * twelve-slot mapBindings array, with the root at 0 and the eleven id-mapped views at 1 to 11, and
 * passes them to the base class. dirtyFlags starts at -1, is set to 1 by invalidateAll and is
 * cleared by executeBindings, which has nothing to bind, so hasPendingBindings is true only until
 * the first bind.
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

public class ActivityDriverBillDetailsBindingImpl extends ActivityDriverBillDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Each id maps to its slot in the objects array; the base constructor takes these slots in
        // its own order, so slot 11 (rv_tasks) is its third view argument.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.root_bill_info, 1);
        VIEW_IDS.put(R.id.txt_bill_action, 2);
        VIEW_IDS.put(R.id.txt_bill_action_2, 3);
        VIEW_IDS.put(R.id.txt_bill_action_5, 4);
        VIEW_IDS.put(R.id.txt_bill_action_4, 5);
        VIEW_IDS.put(R.id.root_bill_task, 6);
        VIEW_IDS.put(R.id.txt_bill_action_left, 7);
        VIEW_IDS.put(R.id.txt_bill_action_right, 8);
        VIEW_IDS.put(R.id.txt_bill_action_2_right, 9);
        VIEW_IDS.put(R.id.txt_bill_action_3_right, 10);
        VIEW_IDS.put(R.id.rv_tasks, 11);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityDriverBillDetailsBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 12 slots: index 0 for the root layout plus 1 to 11 from VIEW_IDS.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, INCLUDES, VIEW_IDS));
    }

    public ActivityDriverBillDetailsBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // The 0 is the local field count: nothing is observed, matching onFieldChange returning
        // false.
        super(bindings, root, 0
                , (LinearLayout) objects[1]
                , (LinearLayout) objects[6]
                , (RecyclerView) objects[11]
                , (TextView) objects[5]
                , (TextView) objects[3]
                , (TextView) objects[2]
                , (TextView) objects[4]
                , (TextView) objects[9]
                , (TextView) objects[10]
                , (TextView) objects[7]
                , (TextView) objects[8]
        );
        // Only the root layout is kept on this class; its tag is cleared after capture.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending bind; 0x1 is the only bit this class sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since no view is updated from data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
