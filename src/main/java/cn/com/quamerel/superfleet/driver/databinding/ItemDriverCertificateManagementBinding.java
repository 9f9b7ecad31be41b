/*
 * Holds typed references to the nine views of a certificate row for a data-binding subclass. It
 * declares no bindable variable, so callers write to the views directly through these public final
 * fields.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One certificate row: title and status icon, the name and validity rows with their labels, and
 * the view-photo and upload actions. The adapter fills every text.
 */
public abstract class ItemDriverCertificateManagementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvPeriodLabel;
    @NonNull
    public final TextView tvPhotoLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpload;
    @NonNull
    public final TextView tvViewPhoto;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and the
     * subclass must pass its views in exactly this order.
     */
    public ItemDriverCertificateManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStatus
        , TextView tvName
        , TextView tvNameLabel
        , TextView tvPeriod
        , TextView tvPeriodLabel
        , TextView tvPhotoLabel
        , TextView tvTitle
        , TextView tvUpload
        , TextView tvViewPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvPeriod = tvPeriod;
        this.tvPeriodLabel = tvPeriodLabel;
        this.tvPhotoLabel = tvPhotoLabel;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
        this.tvViewPhoto = tvViewPhoto;
    }
}
