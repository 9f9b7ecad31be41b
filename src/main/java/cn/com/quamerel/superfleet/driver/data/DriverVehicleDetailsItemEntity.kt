/*
 * Same row shape as the edit entity, but content is a plain String and there are no hint, edit or
 * image flags.
 */
package cn.com.quamerel.superfleet.driver.data

import com.luck.picture.lib.entity.LocalMedia

data class DriverVehicleDetailsItemEntity(
    var id : Int,
    var type : Int = ItemType.Text.ordinal,  //ItemType
    var title: String? = "",
    var content : String? = "",
    var localMedia : MutableList<LocalMedia>? = null,
    var mList : MutableList<DriverVehicleDetailsItemEntity>? = null
) {
    /**
     * The type field stores an ordinal, so keep this constant order stable.
     */
    enum class ItemType {
        Text,
        MoreLineText,
    }
}
