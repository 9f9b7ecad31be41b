/*
 * Declares the views of a draft receipt row and the receipt it shows. The generated subclass
 * passes the seven views in and implements setData, and getData returns mEntity as stored.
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

import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity;

/**
 * Draft task receipt row: image_cb (ivSelect), ll_task_layout (btnCancel, opens the details),
 * tv_address (tvLineDesc), tv_address_time (tvTime), tv_cost (tvCost),
 * tv_task_completed_receipt_del (btnReceipt, deletes) and tv_task_completed_receipt_edit
 * (btnDetail, edits). mEntity is the receipt shown; the subclass binds its name and created time.
 */
public abstract class ItemDriverTaskReceiptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout btnCancel;
    @NonNull
    public final TextView tvLineDesc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView btnReceipt;
    @NonNull
    public final TextView btnDetail;
    @Bindable
    public DriverTransportListEntity mEntity;

    /**
     * The seven views arrive in the same order as the fields are declared and are copied one to
     * one, ivSelect first and btnDetail last.
     */
    public ItemDriverTaskReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect
        , LinearLayout btnCancel
        , TextView tvLineDesc
        , TextView tvTime
        , TextView tvCost
        , TextView btnReceipt
        , TextView btnDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.btnCancel = btnCancel;
        this.tvLineDesc = tvLineDesc;
        this.tvTime = tvTime;
        this.tvCost = tvCost;
        this.btnReceipt = btnReceipt;
        this.btnDetail = btnDetail;
    }
    /**
     * getData reads mEntity, so an implementation has to store its argument in mEntity for the
     * getter to return it.
     */
    public abstract void setData(@Nullable DriverTransportListEntity data);

    /**
     * Returns null until a value has been stored in mEntity.
     */
    @Nullable
    public DriverTransportListEntity getData() {
        return mEntity;
    }
}
