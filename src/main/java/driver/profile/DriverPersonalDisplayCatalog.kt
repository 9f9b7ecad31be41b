/*
 * Builds the read-only counterpart of the driver profile rows for display. loadItems clears the
 * shared items list and refills it in the same section order, with the same ids, titles and
 * mapKeys as DriverPersonalCatalog, but every row sets isEdit = false. Text rows pass "--" to
 * nonEmptyOrDefault, image rows pass "", and coded fields are turned into readable labels. No
 * marriage option list is kept here.
 */
package driver.profile

import androidx.databinding.ObservableField
import app.util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity

internal object DriverPersonalDisplayCatalog {

    /**
     * Reused like the editable catalog's list: loadItems returns this instance, so the next call
     * empties and refills a list a caller already holds.
     */
    private val items = mutableListOf<DriverPersonalEntity>()

    /**
     * Null-safe through ?. on every read, and every add is unconditional, so it always yields 21
     * rows.
     */
    internal fun loadItems(driverInfo: DriverInfoEntity?): List<DriverPersonalEntity> {
        // Without this clear, each call would append another full set of 21 rows.
        items.clear()
        addBasicInfoItems(driverInfo)
        addDrivingLicenseItems(driverInfo)
        addQualificationItems(driverInfo)
        return items
    }

    /**
     * 基本信息
     */
    fun addBasicInfoItems(driverInfo: DriverInfoEntity?) {
        // Every row here, titles included, sets isEdit = false. No row sets isShowImage, so the
        // rows that are pickers in the editable catalog carry no picker flag here.
        with(items) {
            add(DriverPersonalEntity(0, type = DriverPersonalEntity.ItemType.Title.ordinal, title = "基本信息", isEdit = false))
            // 姓名
            add(DriverPersonalEntity(2, content = ObservableField(driverInfo?.name.nonEmptyOrDefault("--")), title = "姓名", hint = "请输入", isEdit = false, mapKey = "name"))
            // 性别
            val sex = when (driverInfo?.sex) {
                // Sex is shown as a label: 1 becomes 男, 0 becomes 女, and null or any other code
                // becomes "--". The row passes no type argument, unlike the Sex type the editable
                // catalog uses.
                1 -> "男"
                0 -> "女"
                else -> "--"
            }
            add(DriverPersonalEntity(3, content = ObservableField(sex), title = "性别", isEdit = false, mapKey = "sex"))
            // 出生日期
            add(DriverPersonalEntity(4, content = ObservableField(driverInfo?.birthday.nonEmptyOrDefault("--")), title = "出生日期", hint = "请选择", isEdit = false, mapKey = "birthday"))
            // 身份证
            add(DriverPersonalEntity(5, content = ObservableField(driverInfo?.identityNumber.nonEmptyOrDefault("--")), title = "身份证号", hint = "请输入", isEdit = false, mapKey = "identityNumber"))
            // 婚姻状态
            val mm = when (driverInfo?.marriageStatus) {
                // Uses the same labels as the editable catalog, but an unknown or null status
                // shows "--" instead of an empty string.
                1 -> "未婚"
                2 -> "已婚有子"
                3 -> "已婚无子"
                else -> "--"
            }
            add(DriverPersonalEntity(6, content = ObservableField(mm), title = "婚姻状况", hint = "请选择", isEdit = false, mapKey = "marriageStatus"))
            // 身份证照片
            add(
                DriverPersonalEntity(
                    7, content = ObservableField(driverInfo?.idFrontPicture.nonEmptyOrDefault("")),
                    image = 2131165472, // drawable resource
                    type = DriverPersonalEntity.ItemType.Image.ordinal,
                    title = "身份证照片", isEdit = false,
                    mapKey = "idFrontPicture", photoType = "identity"
                )
            )
            // 司机照片
            add(
                DriverPersonalEntity(
                    8, content = ObservableField(driverInfo?.photo.nonEmptyOrDefault("")), type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    title = "司机照片", isEdit = false,
                    mapKey = "photo", photoType = "photo", image = 2131165457 // drawable resource
                )
            )

            // 防疲劳图片
            add(
                DriverPersonalEntity(
                    9, content = ObservableField(driverInfo?.faceRecognition.nonEmptyOrDefault("")),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    title = "防疲劳照片", isEdit = false,
                    mapKey = "faceRecognition", photoType = "photo", image = 2131165457 // drawable resource
                )
            )
        }
    }

    /**
     * 驾驶信息
     */
    fun addDrivingLicenseItems(driverInfo: DriverInfoEntity?) {
        // Text rows pass "--" as the fallback, while the licence image row passes "".
        // drivingExperience falls back to "--" through ?: when it or driverInfo is null.
        with(items) {
            add(DriverPersonalEntity(10, type = DriverPersonalEntity.ItemType.Title.ordinal, title = "驾驶证信息", isEdit = false))
            // 准驾车型
            add(DriverPersonalEntity(11, content = ObservableField(driverInfo?.drivingTypeName.nonEmptyOrDefault("--")), title = "准驾车型", hint = "请选择", isEdit = false, mapKey = "drivingType"))
            // 驾驶证号
            add(DriverPersonalEntity(12, content = ObservableField(driverInfo?.dlNo.nonEmptyOrDefault("--")), title = "驾驶证号", hint = "请输入", isEdit = false, mapKey = "dlNo"))
            // 发证机关
            add(DriverPersonalEntity(13, content = ObservableField(driverInfo?.issuingAuthority.nonEmptyOrDefault("--")), title = "发证机关", hint = "请输入", isEdit = false, mapKey = "issuingAuthority"))
            // 有效期
            add(DriverPersonalEntity(14, content = ObservableField(driverInfo?.usefulPeriod.nonEmptyOrDefault("--")), title = "驾驶证有效期", hint = "请选择", isEdit = false, mapKey = "usefulPeriod"))
            // 驾龄
            add(DriverPersonalEntity(15, content = ObservableField(driverInfo?.drivingExperience?.toString() ?: "--"), title = "驾龄", hint = "请输入", isEdit = false, mapKey = "drivingExperience"))
            // 驾驶证照片
            add(
                DriverPersonalEntity(
                    16, content = ObservableField(driverInfo?.dlAttachment.nonEmptyOrDefault("")), title = "驾驶证照片", isEdit = false,
                    type = DriverPersonalEntity.ItemType.Image.ordinal, mapKey = "dlAttachment", photoType = "license", image = 2131165440 // drawable resource
                )
            )
        }
    }


    /**
     * 资格信息
     */
    fun addQualificationItems(driverInfo: DriverInfoEntity?) {
        // Last section, rows 17 to 21. As in the other sections, the attachment row passes ""
        // rather than the "--" used by the text rows.
        with(items) {
            add(DriverPersonalEntity(17, type = DriverPersonalEntity.ItemType.Title.ordinal, title = "从业资格证信息", isEdit = false))
            add(DriverPersonalEntity(18, content = ObservableField(driverInfo?.qcNo.nonEmptyOrDefault("--")), title = "从业资格证号", hint = "请输入", isEdit = false, mapKey = "qcNo"))
            add(DriverPersonalEntity(19, content = ObservableField(driverInfo?.qcLicensingOffice.nonEmptyOrDefault("--")), title = "发证机关", hint = "请输入", isEdit = false, mapKey = "qcLicensingOffice"))
            add(DriverPersonalEntity(20, content = ObservableField(driverInfo?.qcExpiry.nonEmptyOrDefault("--")), title = "从业资格证有效期", hint = "请选择", isEdit = false, mapKey = "qcExpiry"))
            add(
                DriverPersonalEntity(
                    21, content = ObservableField(driverInfo?.qcAttachment.nonEmptyOrDefault("")), type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    title = "从业资格证照片", isEdit = false,
                    mapKey = "qcAttachment", photoType = "qualifications", image = 2131165457 // drawable resource
                )
            )
        }
    }

}
