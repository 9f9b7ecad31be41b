package utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Status bar colour, layout and icon style of an activity's window.
 */
object StatusBarUtils {

    /**
     * Sets the bar colour. A non-zero alpha (0..255) darkens the colour by that much and makes it
     * opaque; null or 0 keeps the colour as given, so Color.TRANSPARENT gives a see-through bar.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, alpha: Int?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = if (alpha == null || alpha == 0) color else darken(color, alpha)
    }

    /**
     * Lets the content extend under the status bar; a root view with fitsSystemWindows keeps its
     * children below it.
     */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Dark icons, for a light bar.
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Light icons, for a dark bar.
     */
    @JvmStatic
    fun setDarkStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * The platform's status bar height in pixels, 0 when the platform does not define it.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Example: 0xFF3C6EED with alpha 112 gives each channel 143/255 of its value.
     */
    private fun darken(@ColorInt color: Int, alpha: Int): Int {
        val keep = 1 - alpha / 255f
        val red = (Color.red(color) * keep + 0.5).toInt()
        val green = (Color.green(color) * keep + 0.5).toInt()
        val blue = (Color.blue(color) * keep + 0.5).toInt()
        return Color.rgb(red, green, blue)
    }
}
