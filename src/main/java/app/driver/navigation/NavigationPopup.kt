/*
 * Builds a full-width popup that shows navigation choices in a four-column grid and reports which
 * one the driver taps. The constructor inflates the layout, fills menuItems from the
 * DriverNavigation value, and hands the list to DriverMainMenuAdapter. It also makes the mask,
 * close view and task view dismiss the popup. A caller registers an OnItemClickListener through
 * the chainable setter and then calls showAtBottom. Tapping a grid item sends an integer code to
 * that listener and closes the popup.
 */
package app.driver.navigation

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
import cn.com.quamerel.superfleet.driver.data.DriverNavigation
import cn.com.quamerel.superfleet.driver.ui.widgets.adapter.DriverMainMenuAdapter

class NavigationPopup(context: Context,
                      isTask: Boolean = true,
                      navigation: DriverNavigation) : PopupWindow() {

    interface OnItemClickListener {
        fun onItemClick(type: Int)
    }

    /**
     * Stays null until setOnItemClickListener is called, so until then a tapped item only
     * dismisses the popup.
     */
    private var itemClickListener: OnItemClickListener? = null

    private val menuItems: MutableList<DriverMainMenuEntity> = mutableListOf()

    private lateinit var adapter: DriverMainMenuAdapter


    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_main_menu, null)

        val rvMenu = contentView.findViewById<RecyclerView>(R.id.rvMenu)
        val mask = contentView.findViewById<View>(R.id.mask)
        val cvClose = contentView.findViewById<View>(R.id.cvClose)
        val tvTask = contentView.findViewById<View>(R.id.tvTask)

        adapter = DriverMainMenuAdapter()
        rvMenu.layoutManager = GridLayoutManager(context, 4)
        rvMenu.adapter = adapter

        // GAODE and BAIDU each add one entry, and ALL adds both in that order. Any other value
        // leaves the list empty, so the grid shows nothing.
        when (navigation) {
            DriverNavigation.GAODE -> {
                menuItems += DriverMainMenuEntity(2131165441, "高德地图")
            }
            DriverNavigation.BAIDU -> {
                menuItems += DriverMainMenuEntity(2131165426, "百度地图")
            }
            DriverNavigation.ALL -> {
                menuItems += DriverMainMenuEntity(2131165441, "高德地图")
                menuItems += DriverMainMenuEntity(2131165426, "百度地图")
            }
            else -> {}
        }

        adapter.setData(menuItems)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())

        if (isTask)
            tvTask.visibility = View.VISIBLE
        else
            tvTask.visibility = View.GONE


        mask.setOnClickListener { dismiss() }
        cvClose.setOnClickListener { dismiss() }
        tvTask.setOnClickListener { dismiss() }

        // The code comes from the item's label, not its position: the second label maps to 1 and
        // every other label to 0. With ALL, the first cell sends 0 and the second sends 1, and
        // renaming a label changes the code it sends.
        adapter.setFunctionListener { _, item ->
            itemClickListener?.onItemClick(if (item.name == "百度地图") 1 else 0)
            dismiss()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener): NavigationPopup {
        itemClickListener = listener
        return this@NavigationPopup
    }

    /**
     * 从窗口顶部、偏移锚点高度处显示
     * */
    fun showAtBottom(anchor: View) {
        // The y offset is the anchor's height, not its position on screen, so an anchor 120 px
        // tall puts the popup's top 120 px below the window top wherever the anchor sits.
        showAtLocation(anchor, Gravity.TOP, 0, anchor.height)
    }
}
