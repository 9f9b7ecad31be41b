/*
 * Extension helpers that change how the items of a BottomNavigationView behave, working through
 * its first child, the menu view that holds one view per item. disableShiftMode turns off a
 * private flag by reflection, then sets each item's checked state again so the items redraw.
 * disableItemLongClick puts a long-click listener on every item.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * BottomNavigation 的拓展工具
 *
 */
object BottomNavigationUtils {

    /**
     * 禁止 BottomNavigation 切换动画
     */
    @SuppressLint("RestrictedApi")
    fun BottomNavigationView.disableShiftMode() {
        val menuView = getChildAt(0) as BottomNavigationMenuView
        try {
            // Reflection reads a declared field of the menu view's runtime class; if that class
            // has no such field, the catch below returns and nothing is changed.
            val shiftingMode = menuView::class.java.getDeclaredField("mShiftingMode")
            with(shiftingMode) {
                isAccessible = true
                setBoolean(menuView, false)
                isAccessible = false
            }
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                // set once again checked value, so view will be updated
                item.itemData?.let {
                    item.setChecked(it.isChecked)
                }
            }
        } catch (e: NoSuchFieldException) {
            return
        } catch (e: IllegalAccessException) {
            return
        }

    }

    /**
     * 禁止 Bottom Navigation View 长点击
     */
    fun BottomNavigationView.disableItemLongClick() {
        val bottomNavigationMenuView = getChildAt(0) as ViewGroup
        for (i in bottomNavigationMenuView.childCount - 1 downTo 0) {
            // Returning true consumes the long press, so no default long-click handling runs for
            // the item.
            bottomNavigationMenuView.getChildAt(i).setOnLongClickListener { alwaysTrue(it) }
        }
    }

    /**
     * 永远为 true, 用于禁止长点击
     */
    private fun alwaysTrue(view: View): Boolean {
        return true
    }
}
