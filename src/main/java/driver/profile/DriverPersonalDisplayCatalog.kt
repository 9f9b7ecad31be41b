package driver.profile

import androidx.databinding.ObservableField
import util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity

/**
 * Read-only counterpart to DriverPersonalCatalog. It keeps the same ids, keyIds, section order and
 * image defaults, sets isEdit = false on every row, and shows "--" for blank text. Like that
 * object, it refills one shared list, so the next call rebuilds any list returned earlier.
 */
internal object DriverPersonalDisplayCatalog {

    private val items = mutableListOf<DriverPersonalEntity>()

    internal fun loadItems(driverInfo: DriverInfoEntity?): List<DriverPersonalEntity> {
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
        with(items) {
            // Titles also pass isEdit = false, so no row built here is editable.
            add(DriverPersonalEntity(0, type = DriverPersonalEntity.ItemType.Title.ordinal, resourceName = "基本信息", isEdit = false))
            // 姓名
            add(DriverPersonalEntity(2, value = ObservableField(driverInfo?.name.nonEmptyOrDefault("--")), resourceName = "姓名", remindStr = "请输入", isEdit = false, keyId = "name"))
            // 性别
            val sex = when (driverInfo?.sex) {
                // Shows the label rather than the "1" or "0" code that the edit catalog stores.
                // The row keeps the default type instead of Sex.
                1 -> "男"
                0 -> "女"
                else -> "--"
            }
            add(DriverPersonalEntity(3, value = ObservableField(sex), resourceName = "性别", isEdit = false, keyId = "sex"))
            // 出生日期
            add(DriverPersonalEntity(4, value = ObservableField(driverInfo?.birthday.nonEmptyOrDefault("--")), resourceName = "出生日期", remindStr = "请选择", isEdit = false, keyId = "birthday"))
            // 身份证
            add(DriverPersonalEntity(5, value = ObservableField(driverInfo?.identityNumber.nonEmptyOrDefault("--")), resourceName = "身份证号", remindStr = "请输入", isEdit = false, keyId = "identityNumber"))
            // 婚姻状态
            val mm = when (driverInfo?.marriageStatus) {
                // Same code-to-label mapping as the edit catalog. A null or unknown status shows
                // "--".
                1 -> "未婚"
                2 -> "已婚有子"
                3 -> "已婚无子"
                else -> "--"
            }
            add(DriverPersonalEntity(6, value = ObservableField(mm), resourceName = "婚姻状况", remindStr = "请选择", isEdit = false, keyId = "marriageStatus"))
            // 身份证照片
            add(
                DriverPersonalEntity(
                    7, value = ObservableField(driverInfo?.idFrontPicture.nonEmptyOrDefault("")),
                    defaultId = 2131165472, // drawable resource
                    type = DriverPersonalEntity.ItemType.Image.ordinal,
                    resourceName = "身份证照片", isEdit = false,
                    keyId = "idFrontPicture", des = "identity"
                )
            )
            // 司机照片
            add(
                DriverPersonalEntity(
                    8, value = ObservableField(driverInfo?.photo.nonEmptyOrDefault("")), type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    resourceName = "司机照片", isEdit = false,
                    keyId = "photo", des = "photo", defaultId = 2131165457 // drawable resource
                )
            )

            // 防疲劳图片
            add(
                DriverPersonalEntity(
                    9, value = ObservableField(driverInfo?.faceRecognition.nonEmptyOrDefault("")),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    resourceName = "防疲劳照片", isEdit = false,
                    keyId = "faceRecognition", des = "photo", defaultId = 2131165457 // drawable resource
                )
            )
        }
    }

    /**
     * 驾驶信息
     */
    fun addDrivingLicenseItems(driverInfo: DriverInfoEntity?) {
        // drivingExperience is numeric, so it goes through toString and shows "--" when null.
        with(items) {
            add(DriverPersonalEntity(10, type = DriverPersonalEntity.ItemType.Title.ordinal, resourceName = "驾驶证信息", isEdit = false))
            // 准驾车型
            add(DriverPersonalEntity(11, value = ObservableField(driverInfo?.drivingTypeName.nonEmptyOrDefault("--")), resourceName = "准驾车型", remindStr = "请选择", isEdit = false, keyId = "drivingType"))
            // 驾驶证号
            add(DriverPersonalEntity(12, value = ObservableField(driverInfo?.dlNo.nonEmptyOrDefault("--")), resourceName = "驾驶证号", remindStr = "请输入", isEdit = false, keyId = "dlNo"))
            // 发证机关
            add(DriverPersonalEntity(13, value = ObservableField(driverInfo?.issuingAuthority.nonEmptyOrDefault("--")), resourceName = "发证机关", remindStr = "请输入", isEdit = false, keyId = "issuingAuthority"))
            // 有效期
            add(DriverPersonalEntity(14, value = ObservableField(driverInfo?.usefulPeriod.nonEmptyOrDefault("--")), resourceName = "驾驶证有效期", remindStr = "请选择", isEdit = false, keyId = "usefulPeriod"))
            // 驾龄
            add(DriverPersonalEntity(15, value = ObservableField(driverInfo?.drivingExperience?.toString() ?: "--"), resourceName = "驾龄", remindStr = "请输入", isEdit = false, keyId = "drivingExperience"))
            // 驾驶证照片
            add(
                DriverPersonalEntity(
                    16, value = ObservableField(driverInfo?.dlAttachment.nonEmptyOrDefault("")), resourceName = "驾驶证照片", isEdit = false,
                    type = DriverPersonalEntity.ItemType.Image.ordinal, keyId = "dlAttachment", des = "license", defaultId = 2131165440 // drawable resource
                )
            )
        }
    }


    /**
     * 资格信息
     */
    fun addQualificationItems(driverInfo: DriverInfoEntity?) {
        with(items) {
            add(DriverPersonalEntity(17, type = DriverPersonalEntity.ItemType.Title.ordinal, resourceName = "从业资格证信息", isEdit = false))
            add(DriverPersonalEntity(18, value = ObservableField(driverInfo?.qcNo.nonEmptyOrDefault("--")), resourceName = "从业资格证号", remindStr = "请输入", isEdit = false, keyId = "qcNo"))
            add(DriverPersonalEntity(19, value = ObservableField(driverInfo?.qcLicensingOffice.nonEmptyOrDefault("--")), resourceName = "发证机关", remindStr = "请输入", isEdit = false, keyId = "qcLicensingOffice"))
            add(DriverPersonalEntity(20, value = ObservableField(driverInfo?.qcExpiry.nonEmptyOrDefault("--")), resourceName = "从业资格证有效期", remindStr = "请选择", isEdit = false, keyId = "qcExpiry"))
            // Image rows fall back to "" rather than "--", so placeholder text never becomes an
            // image value. defaultId matches the edit catalog for the same row.
            add(
                DriverPersonalEntity(
                    21, value = ObservableField(driverInfo?.qcAttachment.nonEmptyOrDefault("")), type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    resourceName = "从业资格证照片", isEdit = false,
                    keyId = "qcAttachment", des = "qualifications", defaultId = 2131165457 // drawable resource
                )
            )
        }
    }

}
