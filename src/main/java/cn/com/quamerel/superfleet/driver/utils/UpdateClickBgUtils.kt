/*
 * Gives a view press feedback by swapping its background while a finger is down and restoring it
 * on release or cancel. Both methods capture the background present when they are called, so they
 * must run after the resting background is set. The listeners they install replace any the view
 * already had and return false, so click and long-click handling still run.
 */
package cn.com.quamerel.superfleet.driver.utils

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.ResourceUtils

/**
 * Touch Update background color
 */
object UpdateClickBgUtils {

    /**
     * View Dynamic Modification Background
     */
    @SuppressLint("ClickableViewAccessibility")
    fun updateClickBgView(view: View, @ColorInt downColor: Int = ResourceUtils.getColor(R.color.color_EE730D)) {
        // A null background or one that is not a ColorDrawable makes this cast throw.
        val upColor = (view.background as ColorDrawable).color
        view.setOnLongClickListener {
            view.setBackgroundColor(downColor)
            false
        }
        view.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.setBackgroundColor(downColor)
                }

                // Cancel also restores, so the view does not stay coloured when a parent takes
                // over the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.setBackgroundColor(upColor)
                }

                else -> {}
            }
            // False Continue to Execute onClick
            false
        }
    }

    /**
     * View Dynamic Modification Background
     */
    @SuppressLint("ClickableViewAccessibility")
    fun updateClickDbView(view: View, downBg: Drawable? = null) {
        // A null background makes this cast throw.
        val upBg = view.background as Drawable
        view.setOnLongClickListener {
            view.background = downBg
            false
        }
        view.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // With the default null, the background is cleared while pressed.
                    v.background = downBg
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.background = upBg
                }

                else -> {}
            }
            // False Continue to Execute onClick
            false
        }
    }
}
