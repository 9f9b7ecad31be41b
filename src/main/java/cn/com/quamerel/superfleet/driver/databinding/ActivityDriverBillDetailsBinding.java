/*
 * Holds the views of the bill details layout as final fields that the constructor assigns once
 * from the views its subclass found. Unlike the other bill bindings it declares no @Bindable
 * variable, so no listener or view model is handed to it.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Bill details screen. root_bill_info is groupTransportInfo and root_bill_task groupTripInfo;
 * rv_tasks is recyclerView; txt_bill_action_4 tvBillName, txt_bill_action_2 tvCost,
 * txt_bill_action tvCreated, txt_bill_action_5 tvEndPlace, txt_bill_action_2_right tvEndTime,
 * txt_bill_action_3_right tvLpn, txt_bill_action_left tvStartPlace and txt_bill_action_right
 * tvStartTime.
 */
public abstract class ActivityDriverBillDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout groupTransportInfo;
    @NonNull
    public final LinearLayout groupTripInfo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBillName;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvCreated;
    @NonNull
    public final TextView tvEndPlace;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvLpn;
    @NonNull
    public final TextView tvStartPlace;
    @NonNull
    public final TextView tvStartTime;

    /**
     * Views arrive in field order. Eight of them are TextViews, so a swapped pair such as
     * tvStartTime and tvEndTime still compiles but shows each time in the other's place; the
     * subclass must pass them in exactly this order.
     */
    public ActivityDriverBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout groupTransportInfo
        , LinearLayout groupTripInfo
        , RecyclerView recyclerView
        , TextView tvBillName
        , TextView tvCost
        , TextView tvCreated
        , TextView tvEndPlace
        , TextView tvEndTime
        , TextView tvLpn
        , TextView tvStartPlace
        , TextView tvStartTime
        ) {
        // Must come first: the base class takes the root view and the count of observed local
        // fields before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTransportInfo = groupTransportInfo;
        this.groupTripInfo = groupTripInfo;
        this.recyclerView = recyclerView;
        this.tvBillName = tvBillName;
        this.tvCost = tvCost;
        this.tvCreated = tvCreated;
        this.tvEndPlace = tvEndPlace;
        this.tvEndTime = tvEndTime;
        this.tvLpn = tvLpn;
        this.tvStartPlace = tvStartPlace;
        this.tvStartTime = tvStartTime;
    }
}
