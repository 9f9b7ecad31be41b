/*
 * Gives a data-binding subclass typed access to the nine views of a finished-receipt row and keeps
 * the receipt entity in mData. Writes go through the abstract setData, which the subclass
 * implements to store the entity and schedule a rebind, while getData only returns the field.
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
 * One finished receipt: status image, route and time texts, mileage and cost, and the status and
 * time actions of a rejected receipt. mData is the receipt shown.
 */
public abstract class ItemDriverCompleteReceiptBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public DriverTransportListEntity mData;

    /**
     * Views are taken in alphabetical order of the field names, so the subclass must pass its
     * array slots in this order.
     */
    public ItemDriverCompleteReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountView
        , ImageView imageView
        , LinearLayout linearLayout
        , TextView numberView
        , TextView priceView
        , TextView statusView
        , TextView subtitleView
        , TextView timeView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.numberView = numberView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
    /**
     * Callers should use this rather than assigning mData, because a direct assignment raises no
     * dirty bit and schedules no rebind.
     */
    public abstract void setData(@Nullable DriverTransportListEntity data);

    /**
     * Returns null until setData has been called, since the field starts at the Java default.
     */
    @Nullable
    public DriverTransportListEntity getData() {
        return mData;
    }
}
