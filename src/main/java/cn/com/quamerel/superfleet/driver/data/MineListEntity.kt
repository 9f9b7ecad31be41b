/*
 * Models one list row: title, icon resource, flag, content and row type.
 */
package cn.com.quamerel.superfleet.driver.data

import cn.com.quamerel.superfleet.driver.R

data class MineListEntity(
    var id: Int = 0,
    var title: String = "",
    var image: Int = R.mipmap.icon_right_allowed,
    var isState: Boolean = true,
    var content: String = "",
    var type: Int = ItemType.Text.ordinal
) {
    /**
     * The row's type field stores these ordinals: Text is 0, Switch is 1.
     */
    enum class ItemType {
        Text, Switch
    }
}
