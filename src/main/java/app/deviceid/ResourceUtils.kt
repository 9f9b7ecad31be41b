/*
 * Reads colors, drawables and strings through the application context held in
 * BaseApplication.mAppContext, so callers do not need to pass a Context.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.DrawableRes
import com.base.BaseApplication

/**
 * ResourceUtils: [资源文件有限工具类封装]
 *
 */
object ResourceUtils {
    fun getColor(resId: Int): Int {
        // API 23 and later use Context.getColor, which resolves with the context theme. Older
        // releases use Resources.getColor, which takes no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return BaseApplication.mAppContext.getColor(resId)
        } else {

            return BaseApplication.mAppContext.resources.getColor(resId)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return BaseApplication.mAppContext.getDrawable(resId)
        } else {
            return BaseApplication.mAppContext.resources.getDrawable(resId)
        }
    }


    fun getString(resId: Int): String {
        return BaseApplication.mAppContext.getString(resId)
    }
}
