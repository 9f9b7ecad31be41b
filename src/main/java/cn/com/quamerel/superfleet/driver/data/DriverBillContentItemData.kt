/*
 * Models one field row of a driver bill form, keeping its text in an ObservableField so data
 * binding can track changes.
 */
package cn.com.quamerel.superfleet.driver.data

import androidx.databinding.ObservableField
import com.luck.picture.lib.entity.LocalMedia

/**
 * Every property has a default, so a row can be built empty and filled later; id starts at -1.
 */
data class DriverBillContentItemData(
    var id: Int = -1,
    var key: String? = "",
    var type: Int? = null,
    var title: String? = "",
    var titleDesc: String? = "",
    var hint: String? = null,
    var content: ObservableField<String> = ObservableField(""),
    var isRequired: Boolean? = false,
    var unit: String? = null,
    var isUnit: Boolean = false,
    var isEdit: Boolean = true,
    var localMedia: MutableList<LocalMedia>? = null,
    var isClickable: Boolean = true,
    var mapKey: String? = null,
    var isDelEdit: Boolean = false

)
