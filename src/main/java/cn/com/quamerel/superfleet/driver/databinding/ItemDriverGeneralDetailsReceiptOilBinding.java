/*
 * Holds references to the ten views of one oil expense line, plus the entity bound to it, so
 * adapter code can set texts and visibility without looking views up. A concrete subclass finds
 * the views, passes them to the constructor in a fixed order, and implements setData to store
 * mData and schedule a rebind.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.BatchListEntity;

/**
 * Oil expense line in the bill details: type, quantity, cost, time, remark and picture texts.
 * The edit-only selector and actions are hidden by the details adapter. mData is the line shown.
 */
public abstract class ItemDriverGeneralDetailsReceiptOilBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout editOnlyAction;
    @NonNull
    public final LinearLayout editOnlyView;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final LinearLayout layoutRecord;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvLookOver;
    @NonNull
    public final TextView tvOilQuantity;
    @NonNull
    public final TextView tvOilTime;
    @NonNull
    public final TextView tvOilType;
    @NonNull
    public final TextView tvRemark;
    /**
     * Written only through setData in the subclass. It may be null, and the subclass then passes a
     * null type name on.
     */
    @Bindable
    public BatchListEntity mData;

    /**
     * Each view argument is stored as given. The subclass picks them from its slot array, so this
     * argument order must match the casts there.
     */
    public ItemDriverGeneralDetailsReceiptOilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout editOnlyAction
        , LinearLayout editOnlyView
        , LinearLayout layoutItem
        , LinearLayout layoutRecord
        , TextView tvCost
        , TextView tvLookOver
        , TextView tvOilQuantity
        , TextView tvOilTime
        , TextView tvOilType
        , TextView tvRemark
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOnlyAction = editOnlyAction;
        this.editOnlyView = editOnlyView;
        this.layoutItem = layoutItem;
        this.layoutRecord = layoutRecord;
        this.tvCost = tvCost;
        this.tvLookOver = tvLookOver;
        this.tvOilQuantity = tvOilQuantity;
        this.tvOilTime = tvOilTime;
        this.tvOilType = tvOilType;
        this.tvRemark = tvRemark;
    }
    /**
     * Implementations store the entity, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setData(@Nullable BatchListEntity data);
}
