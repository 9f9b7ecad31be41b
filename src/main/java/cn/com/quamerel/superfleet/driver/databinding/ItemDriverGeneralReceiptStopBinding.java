/*
 * Holds references to eleven views of a parking expense line, plus the entity bound to it, so
 * adapter code can show or hide the edit-only parts and fill texts without finding views. A
 * concrete subclass pulls the views from a slot array, passes them in a fixed order and implements
 * setData.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.BatchListEntity;

/**
 * Parking expense line, shared by the general receipts list and the bill details: cost, time and
 * picture texts; the selector and the delete, edit and view actions sit in the edit-only views.
 * mData is the line shown.
 */
public abstract class ItemDriverGeneralReceiptStopBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnView;
    @NonNull
    public final LinearLayout editOnlyAction;
    @NonNull
    public final LinearLayout editOnlyView;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final LinearLayout layoutRecord;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvLookOver;
    @NonNull
    public final TextView tvTimeLabel;
    /**
     * Set only via setData in the subclass and read during rebind. Null is allowed, and both bound
     * texts then get null.
     */
    @Bindable
    public BatchListEntity mData;

    /**
     * Views are stored exactly as passed. The subclass casts its slots in this parameter order, so
     * the two must be changed together.
     */
    public ItemDriverGeneralReceiptStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDelete
        , TextView btnEdit
        , TextView btnView
        , LinearLayout editOnlyAction
        , LinearLayout editOnlyView
        , ImageView ivSelect
        , LinearLayout layoutItem
        , LinearLayout layoutRecord
        , TextView tvCost
        , TextView tvLookOver
        , TextView tvTimeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnView = btnView;
        this.editOnlyAction = editOnlyAction;
        this.editOnlyView = editOnlyView;
        this.ivSelect = ivSelect;
        this.layoutItem = layoutItem;
        this.layoutRecord = layoutRecord;
        this.tvCost = tvCost;
        this.tvLookOver = tvLookOver;
        this.tvTimeLabel = tvTimeLabel;
    }
    /**
     * Implementations keep the entity, mark it dirty and request a rebind.
     */
    public abstract void setData(@Nullable BatchListEntity data);
}
