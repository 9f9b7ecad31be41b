/*
 * Describes one profile form row: its kind, label, hint, flags and an observable text value for
 * data binding.
 */
package cn.com.quamerel.superfleet.driver.data

import androidx.databinding.ObservableField
import cn.com.quamerel.superfleet.driver.R

data class DriverPersonalEntity(
    var id: Int,
    var type: Int = ItemType.Text.ordinal,
    var title: String? = "",
    var hint: String? = null,
    var isRequired: Boolean = false,
    var content: ObservableField<String> = ObservableField(""),
    var isEdit: Boolean = true,
    var isShowImage: Boolean? = false,
    var mapKey: String? = "",
    var photoType: String = "",
    var image: Int = R.drawable.icon_user_img
) {
    /**
     * The type field stores an ordinal, so reordering these constants changes what stored values
     * mean.
     */
    enum class ItemType {
        Text, Title, HeadImage, Sex, ImageDel, Image
    }
}
