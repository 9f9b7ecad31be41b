package app.deviceid

import android.os.SystemClock

/**
 * Drops repeated taps: a tap within MIN_CLICK_INTERVAL of the last accepted one counts as fast.
 * isAllowClick and isFastClick are the two sides of the same check.
 */
object ClickGuard {
    private const val MIN_CLICK_INTERVAL = 500L

    /**
     * 0 until the first accepted tap, so the first tap is always allowed.
     */
    private var lastClickTime = 0L

    /**
     * True for a repeated tap. An accepted tap becomes the new reference time; a fast one does
     * not, so holding a steady fast rhythm still lets a tap through every interval.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isAllowClick(): Boolean = !isFastClick()
}
