/*
 * Connects the fuel consumption layout, which has no variables or binding expressions, to its
 * views. The constructor fills a 7-slot bindings array and passes six views up in the superclass
 * parameter order. It keeps the NextScrollview root locally and marks a pass as pending. Bit 0x1
 * of mDirtyFlags is set by invalidateAll and cleared by executeBindings, and nothing else changes.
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
import cn.com.quamerel.superfleet.driver.ui.widgets.ChartView;
import cn.com.quamerel.superfleet.driver.ui.widgets.NextScrollview;

public class FragmentOilConsumptionBindingImpl extends FragmentOilConsumptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the NextScrollview root, is absent here. Slots 1 to 6 come from these ids.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.chart_view, 4);
        sViewsWithIds.put(R.id.ll_second, 5);
        sViewsWithIds.put(R.id.second_list, 6);
    }
    // views
    @NonNull
    public final cn.com.quamerel.superfleet.driver.ui.widgets.NextScrollview scrollView;

    public long mDirtyFlags = -1L;

    public FragmentOilConsumptionBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 7 covers the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentOilConsumptionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The chart comes from slot 4. ll_top (slot 1) becomes topLayout, ll_second (slot 5)
        // becomes bottomLayout, and second_list (slot 6) becomes recyclerView. Title and value
        // text come from slots 2 and 3.
        super(bindingComponent, root, 0
                , (ChartView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The cast to NextScrollview fails with ClassCastException if the layout root is some
        // other view type.
        this.scrollView = (NextScrollview) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only state. It marks a pending pass, and nothing is bound.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields exist, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. hasPendingBindings is false afterwards until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
