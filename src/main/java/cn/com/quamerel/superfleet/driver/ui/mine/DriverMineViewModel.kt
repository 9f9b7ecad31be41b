/*
 * Builds the fixed four-entry menu for the profile page, whose ids 0 to 3 the fragment maps to
 * screens.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.MineListEntity
import com.base.artical.mvvm.BaseViewModel

class DriverMineViewModel : BaseViewModel() {

    private var mineItems = mutableListOf<MineListEntity>()

    fun buildMineItems(): List<MineListEntity> {
        // Clearing first keeps repeated calls at four entries. The backing list itself is
        // returned, not a copy.
        mineItems.clear()
        mineItems.add(MineListEntity(0, "个人资料", R.drawable.data))
        mineItems.add(MineListEntity(1, " 修改手机号", R.drawable.phone))
        mineItems.add(MineListEntity(2, "关于我们", R.drawable.about_us))
        mineItems.add(MineListEntity(3, "设置", R.drawable.settings))
        return mineItems
    }
}
