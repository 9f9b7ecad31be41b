/*
 * Declares the in-transit row's thirteen id-located views as final fields, plus the task being
 * shown. The constructor stores the views in parameter order, so callers must pass them in exactly
 * that order. setData is left to the subclass, which stores the task and schedules a rebind.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity;

/**
 * Current task row: plate and model, start and end cities, the status block, times, duration,
 * mileage, the route points and the receipt and bill buttons. mData is the task shown.
 */
public abstract class ItemDriverHomeInTransitBinding extends ViewDataBinding {
    @NonNull
    public final TextView arriveTimeText;
    @NonNull
    public final TextView billButton;
    @NonNull
    public final TextView carModelText;
    @NonNull
    public final TextView departTimeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView endCityText;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final TextView plateText;
    @NonNull
    public final TextView receiptButton;
    /**
     * No adapter or layout manager is set on this list here; it shows nothing until a caller
     * attaches one.
     */
    @NonNull
    public final RecyclerView routeList;
    @NonNull
    public final TextView startCityText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusTimeText;
    /**
     * Writing this field directly neither sets a dirty bit nor schedules a rebind; use setData.
     */
    @Bindable
    public DriverHomeCurrentTaskEntity mData;

    /**
     * The parameters follow field-name order, not slot order; the subclass casts each slot to the
     * matching parameter.
     */
    public ItemDriverHomeInTransitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView arriveTimeText
        , TextView billButton
        , TextView carModelText
        , TextView departTimeText
        , TextView durationText
        , TextView endCityText
        , TextView mileageText
        , TextView plateText
        , TextView receiptButton
        , RecyclerView routeList
        , TextView startCityText
        , LinearLayout statusLayout
        , TextView statusTimeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriveTimeText = arriveTimeText;
        this.billButton = billButton;
        this.carModelText = carModelText;
        this.departTimeText = departTimeText;
        this.durationText = durationText;
        this.endCityText = endCityText;
        this.mileageText = mileageText;
        this.plateText = plateText;
        this.receiptButton = receiptButton;
        this.routeList = routeList;
        this.startCityText = startCityText;
        this.statusLayout = statusLayout;
        this.statusTimeText = statusTimeText;
    }
    public abstract void setData(@Nullable DriverHomeCurrentTaskEntity data);
}
