/*
 * Describes one row of an editable vehicle details list. Content is an ObservableField, so
 * data-bound views and the entity share one text value, and mList can nest child rows.
 */
package cn.com.quamerel.superfleet.driver.data

import androidx.databinding.ObservableField
import com.luck.picture.lib.entity.LocalMedia

data class DriverVehicleDetailsEditItemEntity(
    var id : Int,
    var type : Int = ItemType.Text.ordinal,  //ItemType
    var title: String? = "",
    var hint : String? = null,
    var content : ObservableField<String?> = ObservableField(""),
    var isEdit : Boolean = true,
    var isShowImage : Boolean? = false,
    var isExpandCollapse : Boolean? = true,
    var localMedia : MutableList<LocalMedia>? = null,
    var mList : MutableList<DriverVehicleDetailsEditItemEntity>? = null
) {
    /**
     * The type field stores an ordinal of this enum, so reordering these constants changes what
     * stored values mean.
     */
    enum class ItemType {
        Text,
        ImageDelete,
    }
}
