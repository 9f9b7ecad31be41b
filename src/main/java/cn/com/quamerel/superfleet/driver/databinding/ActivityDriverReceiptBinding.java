/*
 * Holds the nine view references of the receipt upload layout for the screen code. The Impl
 * subclass finds each view in the inflated tree and passes them all to the constructor. The
 * constructor hands the root and the observed-field count to ViewDataBinding, then stores each
 * view in a final field.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Receipt upload screen: the task header texts, the image grid and the submit button, each
 * found by id and set once in the constructor.
 */
public abstract class ActivityDriverReceiptBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvArriveTime;
    @NonNull
    public final TextView tvArriveTitle;
    @NonNull
    public final TextView tvDepartTime;
    @NonNull
    public final TextView tvDepartTitle;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvLpn;
    @NonNull
    public final TextView tvStartAddress;

    /**
     * Parameter order, not slot order, decides which view lands in which field. The subclass
     * passes views in this order, so changing either list alone puts views in the wrong fields.
     */
    public ActivityDriverReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , RecyclerView rvImages
        , TextView tvArriveTime
        , TextView tvArriveTitle
        , TextView tvDepartTime
        , TextView tvDepartTitle
        , TextView tvEndAddress
        , TextView tvLpn
        , TextView tvStartAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rvImages = rvImages;
        this.tvArriveTime = tvArriveTime;
        this.tvArriveTitle = tvArriveTitle;
        this.tvDepartTime = tvDepartTime;
        this.tvDepartTitle = tvDepartTitle;
        this.tvEndAddress = tvEndAddress;
        this.tvLpn = tvLpn;
        this.tvStartAddress = tvStartAddress;
    }
}
