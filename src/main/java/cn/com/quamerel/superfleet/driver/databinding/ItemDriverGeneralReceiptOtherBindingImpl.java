/*
 * Binds a BatchListEntity to an other-expense line by writing three of its strings into three
 * tagged views. Construction maps fifteen slots, gives eleven views to the parent, keeps the root
 * and the three bound views, and calls invalidateAll for the first bind. setData and invalidateAll
 * mark bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears those bits, reads all three values when either bit is set, and writes them in one pass.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.data.BatchListEntity;

import app.binding.TextBindings;

/**
 * Binds the expense type name, its explanation and the time the line was added.
 */
public class ItemDriverGeneralReceiptOtherBindingImpl extends ItemDriverGeneralReceiptOtherBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are found by id; slot 0 is the root and slots 1 to 3 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item, 4);
        sViewsWithIds.put(R.id.edit_only_view, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.layout_record, 7);
        sViewsWithIds.put(R.id.tv_cost, 8);
        sViewsWithIds.put(R.id.tv_time_label, 9);
        sViewsWithIds.put(R.id.tv_look_over, 10);
        sViewsWithIds.put(R.id.edit_only_action, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
        sViewsWithIds.put(R.id.btn_edit, 13);
        sViewsWithIds.put(R.id.btn_view, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView explainView;
    @NonNull
    public final TextView timeView;

    /**
     * Inflation entry point: mapBindings fills the slot array, then the array constructor stores
     * the views.
     */
    public ItemDriverGeneralReceiptOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, then the tagged views and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemDriverGeneralReceiptOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table: slot 12 is btn_delete, slot 9 is tv_time_label and slot 4
        // is layout_item. Reordering the table means updating these casts. Local field count 0
        // means no fields are observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root layout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        this.explainView = (TextView) bindings[2];
        this.explainView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2, so the first executeBindings writes all three texts even before
        // setData; with null mData each gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing. A lost 0x1 does no harm, since 0x2 alone
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to setData. Other ids report false and change nothing. A wrong type for
        // id 3 throws ClassCastException.
        if (3 == variableId) {
            setData((BatchListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BatchListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property 3 listeners are notified before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setData after this point sets a new bit and
        // triggers its own pass rather than being missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.data.BatchListEntity data = mData;
        java.lang.String dataTypeName = null;
        java.lang.String dataOtherExplain = null;
        java.lang.String dataCreated = null;

        // Both flags fall under 0x3. After setData alone, 0x1 & 0x3 = 1 and all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all three locals stay null, so the views are handed nulls rather
                // than old values.
                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                    // read data.otherExplain
                    dataOtherExplain = data.getOtherExplain();
                    // read data.created
                    dataCreated = data.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together whenever either flag is set; none is skipped on
            // its own.
            TextBindings.setStringText(this.typeView, dataTypeName);
            TextBindings.setStringText(this.explainView, dataOtherExplain);
            TextBindings.setStringText(this.timeView, dataCreated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
