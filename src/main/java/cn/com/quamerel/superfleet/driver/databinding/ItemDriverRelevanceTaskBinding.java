package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity;

/**
 * Task row of the task picker: img_cb (itemLayout, whose background marks the selection),
 * tv_coargOwner_view (ownerText), tv_start_address (startText), tv_start_time (departTimeText),
 * tv_stop_address (endText) and tv_stop_time (arriveTimeText). mEntity is the task shown; the
 * subclass binds its plate.
 */
public abstract class ItemDriverRelevanceTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemLayout;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView departTimeText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView arriveTimeText;
    @Bindable
    public DriverHomeCurrentTaskEntity mEntity;

    public ItemDriverRelevanceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemLayout
        , TextView ownerText
        , TextView startText
        , TextView departTimeText
        , TextView endText
        , TextView arriveTimeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ownerText = ownerText;
        this.startText = startText;
        this.departTimeText = departTimeText;
        this.endText = endText;
        this.arriveTimeText = arriveTimeText;
    }
    public abstract void setData(@Nullable DriverHomeCurrentTaskEntity data);
}
