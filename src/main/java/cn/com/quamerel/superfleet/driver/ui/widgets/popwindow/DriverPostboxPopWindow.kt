/*
 * Builds a full-width popup with two fixed postbox entries and two close controls. The first entry
 * reports index 0 and the second index 1 to the optional listener before dismissing. The close
 * controls dismiss without any callback, unlike the main menu popup, which sends null.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.popwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.quamerel.superfleet.driver.R

/**
 * 主页消息的PopWindow
 */
class DriverPostboxPopWindow(context: Context) : PopupWindow() {

    private var listener: PostboxItemClickListener? = null

    init {
        // 解析视图
        contentView =
            LayoutInflater.from(context).inflate(R.layout.driver_window_menu_postbox_list, null)

        // 查找布局空间
        val closeView: View = contentView.findViewById(R.id.view_blank_close)
        val firstItemView: View = contentView.findViewById(R.id.view_postbox_notice)
        val secondItemView: View = contentView.findViewById(R.id.view_postbox_message)
        val cancelView: View = contentView.findViewById(R.id.iv_cancel)

        // 设置布局
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // A non-null background with isOutsideTouchable lets a tap outside close the window, again
        // with no callback.
        setBackgroundDrawable(BitmapDrawable())

        // 设置监听
        closeView.setOnClickListener(::onCloseClick)
        cancelView.setOnClickListener(::onCancelClick)
        firstItemView.setOnClickListener(::onFirstItemClick)
        secondItemView.setOnClickListener(::onSecondItemClick)
    }

    /**
     * Both close handlers only dismiss, so the listener hears nothing unless an entry is chosen.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The index is fixed by which view was tapped: view_postbox_notice gives 0,
     * view_postbox_message gives 1.
     */
    private fun onFirstItemClick(view: View) {
        listener?.onItemSelected(0)
        dismiss()
    }

    private fun onSecondItemClick(view: View) {
        listener?.onItemSelected(1)
        dismiss()
    }

    /**
     * 设置监听
     */
    fun setOnPostboxClickListener(listener: PostboxItemClickListener?): DriverPostboxPopWindow {
        this.listener = listener
        return this
    }

    /**
     * Same placement as the menu popup: the y offset equals the anchor's height.
     */
    fun showAtTop(anchor: View) = showAtLocation(anchor, Gravity.TOP, 0, anchor.height)


    /**
     * 客户选择事件监听
     */
    fun interface PostboxItemClickListener {

        /**
         * 菜单的选择事件
         */
        fun onItemSelected(index: Int)
    }
}
