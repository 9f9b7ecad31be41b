package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Photo upload screen: the title bar headBar with its back arrow (mLeftIv, confirmButton) and title
 * (mLeftTitleTv), the picture (image, imageView) and the camera (tv_take_picture) and gallery
 * (tv_photo_selection) buttons.
 */
public abstract class ActivityDriverPhotoUpLoadBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final TextView mLeftTitleTv;
    @NonNull
    public final TextView galleryButton;
    @NonNull
    public final TextView cameraButton;

    public ActivityDriverPhotoUpLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headBar
        , ImageView imageView
        , ImageView confirmButton
        , TextView mLeftTitleTv
        , TextView galleryButton
        , TextView cameraButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBar = headBar;
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.mLeftTitleTv = mLeftTitleTv;
        this.galleryButton = galleryButton;
        this.cameraButton = cameraButton;
    }
}
