/*
 * Builds a full-width popup holding a four-column grid of six fixed menu entries plus two close
 * controls. A grid tap passes the adapter-supplied position to the listener; either close control
 * passes null, so the caller can tell a choice from a dismissal. Each of these taps dismisses the
 * popup afterwards, and showAtTop places it at the top of the anchor's window.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.popwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverMainMenuEntity
import cn.com.quamerel.superfleet.driver.ui.widgets.adapter.DriverMainMenuAdapter

/**
 * 主页菜单Menu的PopWindow
 */
class DriverMainMenuPopWindow(context: Context) : PopupWindow() {

    private lateinit var adapter: DriverMainMenuAdapter

    private val menuList = mutableListOf<DriverMainMenuEntity>()

    private var listener: MenuItemClickListener? = null

    init {
        // 解析视图
        contentView =
            LayoutInflater.from(context).inflate(R.layout.driver_window_menu_main_menu, null)

        // 查找布局空间
        val recyclerView: RecyclerView = contentView.findViewById(R.id.rv_menu)
        val closeView: View = contentView.findViewById(R.id.view_blank_close)
        val cancelView: View = contentView.findViewById(R.id.iv_cancel)

        // 初始化View
        adapter = DriverMainMenuAdapter()
        // Four columns for six entries give one full row of four and a second row of two.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        // The order of these additions is the order the grid shows, so it sets which position each
        // entry holds.
        menuList.add(DriverMainMenuEntity(R.drawable.driver_ic_menu_door, "驾驶打卡"))
        menuList.add(DriverMainMenuEntity(R.drawable.driver_ic_menu_repair, "维修救援"))
        menuList.add(DriverMainMenuEntity(R.drawable.driver_ic_menu_credential, "证件管理"))
        menuList.add(DriverMainMenuEntity(R.drawable.driver_ic_menu_diagnostic, "远程诊断"))
        menuList.add(DriverMainMenuEntity(R.drawable.driver_ic_menu_monitor, "实时监控"))
        menuList.add(DriverMainMenuEntity(R.drawable.driver_ic_menu_energy, "能耗分析"))
        adapter.addData(menuList)

        // 设置布局
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // A non-null background goes with isOutsideTouchable so a tap outside the content closes
        // the popup; such a close does not notify the listener.
        setBackgroundDrawable(BitmapDrawable())

        // 设置监听
        closeView.setOnClickListener(::onCloseClick)
        cancelView.setOnClickListener(::onBackClick)

        // The lambda reads listener at tap time, so a listener set after construction through
        // setOnMenuClickListener is still used.
        adapter.setFunctionListener { position, _ ->
            listener?.onMenuItemSelected(position)
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        listener?.onMenuItemSelected(null)
        dismiss()
    }

    private fun onBackClick(view: View) {
        listener?.onMenuItemSelected(null)
        dismiss()
    }

    /**
     * 设置监听
     */
    fun setOnMenuClickListener(listener: MenuItemClickListener?): DriverMainMenuPopWindow {
        this.listener = listener
        return this
    }

    /**
     * The anchor supplies the window; the y offset equals its height, so a 120 px anchor puts the
     * popup 120 px below the top edge.
     */
    fun showAtTop(anchor: View) = showAtLocation(anchor, Gravity.TOP, 0, anchor.height)


    /**
     * 客户选择事件监听
     */
    fun interface MenuItemClickListener {

        /**
         * 菜单的选择事件
         */
        fun onMenuItemSelected(type: Int?)
    }
}
