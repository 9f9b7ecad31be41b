package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import common.ApiConfig
import java.io.File

/**
 * Turns the file paths the backend returns into URLs on the backend's base URL, and loads images
 * with Glide, for the app's own views and as PictureSelector's image engine. Callers reach it under
 * several names (getInstance/instance/getImageEngine/imageLoader, and getFullPath/resolvePath/
 * getPath/getFilePath/getImagePath); each alias goes to the one implementation.
 */
class FilePathHelper private constructor() : ImageEngine {

    /**
     * A URL (anything with a scheme) or an existing local file is returned as it is; any other
     * path is taken as relative to the backend's base URL. Null or empty gives "".
     * Example: "upload/a.jpg" with base "http://127.0.0.1:8080/" gives
     * "http://127.0.0.1:8080/upload/a.jpg".
     */
    fun getFullPath(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        if (path.contains("://") || (path.startsWith("/") && File(path).exists())) {
            return path
        }
        return ApiConfig.baseUrl().trimEnd('/') + "/" + path.trimStart('/')
    }

    fun resolvePath(path: String?): String = getFullPath(path)

    fun getPath(path: String?): String = getFullPath(path)

    fun getFilePath(path: String?): String = getFullPath(path)

    fun getImagePath(path: String?): String = getFullPath(path)

    /**
     * Shows errorRes when the load fails and placeholderRes while it runs.
     */
    fun loadImage(
        context: Context,
        url: String?,
        @DrawableRes errorRes: Int,
        @DrawableRes placeholderRes: Int,
        imageView: ImageView
    ) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView)
    }

    /**
     * One drawable both while loading and on failure.
     */
    fun loadImage(context: Context, url: String?, @DrawableRes resId: Int, imageView: ImageView) {
        loadImage(context, url, resId, resId, imageView)
    }

    /**
     * The view keeps its current content while loading; errorRes replaces it on failure.
     */
    fun loadImageWithoutPlaceholder(
        context: Context,
        url: String?,
        @DrawableRes errorRes: Int,
        imageView: ImageView
    ) {
        Glide.with(context).load(url).error(errorRes).into(imageView)
    }

    fun load(context: Context, url: String?, imageView: ImageView) {
        loadImage(context, url ?: "", imageView)
    }

    /**
     * Rounded corners of radius pixels. A null context (a page already gone) loads nothing.
     */
    fun displayImage(
        context: Context?,
        url: String?,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int,
        imageView: ImageView,
        radius: Int
    ) {
        if (context == null) {
            return
        }
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes)
            .transform(RoundedCorners(radius)).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview of one picture: a long picture goes to the scalable long-image view, any other to
     * the plain image view.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                if (resource == null) {
                    return
                }
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView!!.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setImage(ImageSource.bitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    /**
     * Album covers in the folder list.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    /**
     * Thumbnails in the picker grid.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        @JvmField
        val instance = FilePathHelper()

        @JvmStatic
        fun getInstance(): FilePathHelper = instance

        @JvmStatic
        fun getImageEngine(): ImageEngine = instance

        @JvmStatic
        fun imageLoader(): FilePathHelper = instance
    }
}
