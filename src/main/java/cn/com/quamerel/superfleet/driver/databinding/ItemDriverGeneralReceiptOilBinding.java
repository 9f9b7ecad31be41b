/*
 * Holds references to eight views of an oil expense line in the receipts list, plus the entity
 * bound to it, so adapter code can fill texts and wire the actions without finding views. A
 * subclass resolves the views, passes them in a fixed order and implements setData.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.BatchListEntity;

/**
 * Oil expense line of the general receipts list: selector, quantity, cost, time and picture
 * texts, and the delete, edit and view actions. mData is the line shown.
 */
public abstract class ItemDriverGeneralReceiptOilBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnView;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvLookOver;
    @NonNull
    public final TextView tvOilQuantity;
    @NonNull
    public final TextView tvOilTime;
    /**
     * Written only by setData in the subclass. Null is accepted.
     */
    @Bindable
    public BatchListEntity mData;

    /**
     * Argument order must match the casts in the subclass constructor, which takes each view from
     * its slot array.
     */
    public ItemDriverGeneralReceiptOilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDelete
        , TextView btnEdit
        , TextView btnView
        , ImageView ivSelect
        , TextView tvCost
        , TextView tvLookOver
        , TextView tvOilQuantity
        , TextView tvOilTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnView = btnView;
        this.ivSelect = ivSelect;
        this.tvCost = tvCost;
        this.tvLookOver = tvLookOver;
        this.tvOilQuantity = tvOilQuantity;
        this.tvOilTime = tvOilTime;
    }
    /**
     * Implementations store the entity, set a dirty bit and request a rebind.
     */
    public abstract void setData(@Nullable BatchListEntity data);
}
