/*
 * Hosts a CalendarView in a drop-down popup whose range listener first closes the popup and then
 * hands the chosen first and last dates to the caller's lambda. setRangeDays and show only pass
 * through to the calendar's adapter and view.
 */
package app.calendar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.valsanor.calendar.view.CalendarView
import java.util.Date

/**
 * 日期范围选择的PopWindow：承载CalendarView，选定起止日期后关闭并回调
 */
class CalendarPopWindow(
    activity: Activity,
    private val onRangeSelected: (before: Date, after: Date) -> Unit
) : PopupWindow(activity) {

    private val calendarView = CalendarView(activity)

    init {
        contentView = calendarView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The month list scrolls inside half the screen height.
        height = activity.resources.displayMetrics.heightPixels / 2
        isOutsideTouchable = true
        // Focusable, so the popup takes key input and the back key closes it.
        isFocusable = true
        // A background lets outside touches dismiss the window.
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Closing comes before the lambda, so whatever the lambda opens appears with this popup
        // already gone.
        calendarView.adapter.setOnRangeSelectedListener { first, last ->
            dismiss()
            onRangeSelected(first, last)
        }
    }

    /**
     * 设置可选的最大天数，同时清除已选范围
     */
    fun setRangeDays(days: Int) {
        calendarView.adapter.setRangeDays(days)
    }

    /**
     * 显示在anchor下方，并滚动到当前月份
     */
    fun show(anchor: View) {
        // Scrolls before showing, so the current month is in view as the popup opens.
        calendarView.scrollToDate(Date())
        showAsDropDown(anchor)
    }
}
