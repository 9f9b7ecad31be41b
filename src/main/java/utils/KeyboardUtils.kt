package utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    /**
     * True when the touch falls outside the focused EditText, so the keyboard should close; a
     * touch on the field itself keeps it open. Coordinates are those of the activity's window.
     */
    @JvmStatic
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v !is EditText) {
            return false
        }
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.width
        val bottom = top + v.height
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }
}
