package driver.profile

import androidx.databinding.ObservableField
import util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity
import cn.com.quamerel.superfleet.driver.data.ProvinceEntity

/**
 * Keeps one shared list per kind. Every call clears and refills the same instance, so a list
 * returned earlier changes on the next call, and two callers cannot use this object at once.
 */
internal object DriverPersonalCatalog {

    private val items = mutableListOf<DriverPersonalEntity>()

    private val provinces = mutableListOf<ProvinceEntity>()


    /**
     * 获取婚姻状态列表
     */
    internal fun buildMarriageOptions(): List<ProvinceEntity> {
        // Clearing first stops the three options from piling up across calls. The returned list is
        // this same shared instance.
        provinces.clear()
        // Option ids 1 to 3 are the marriageStatus codes that addBasicInfoItems turns into labels,
        // so both places must change together.
        provinces.add(ProvinceEntity(1, "未婚", 1))
        provinces.add(ProvinceEntity(2, "已婚有子", 2))
        provinces.add(ProvinceEntity(3, "已婚无子", 3))
        return provinces
    }

    internal fun loadItems(driverInfo: DriverInfoEntity?): List<DriverPersonalEntity> {
        // Sections are appended in this order, so rows run basic info, licence, then
        // qualification, with ids 0 and 2 to 21 ascending.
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
            // Title rows carry no value or keyId and only head a section.
            add(DriverPersonalEntity(0, type = DriverPersonalEntity.ItemType.Title.ordinal, resourceName = "基本信息"))
            // 姓名
            add(DriverPersonalEntity(2, value = ObservableField(driverInfo?.name.nonEmptyOrDefault()), resourceName = "姓名", remindStr = "请输入", isRequired = true, keyId = "name"))
            // 性别
            val sex = driverInfo?.sex.let {
                // A null driverInfo or an unknown sex gives "", an unset choice. The Sex row keeps
                // the code "1" or "0", not a label.
                when (it) {
                    1 -> "1"
                    0 -> "0"
                    else -> ""
                }
            }
            add(DriverPersonalEntity(3, value = ObservableField(sex), type = DriverPersonalEntity.ItemType.Sex.ordinal, resourceName = "性别", keyId = "sex"))
            // 出生日期
            add(DriverPersonalEntity(4, value = ObservableField(driverInfo?.birthday.nonEmptyOrDefault()), resourceName = "出生日期", isEdit = false, isDate = true, remindStr = "请选择", keyId = "birthday"))
            // 身份证
            add(DriverPersonalEntity(5, value = ObservableField(driverInfo?.identityNumber.nonEmptyOrDefault()), resourceName = "身份证号", remindStr = "请输入", keyId = "identityNumber"))
            // 婚姻状态
            val mm = driverInfo?.marriageStatus.let {
                // Unlike sex, this row holds the label text. A null status, or any code outside 1
                // to 3, leaves it blank.
                when (it) {
                    1 -> "未婚"
                    2 -> "已婚有子"
                    3 -> "已婚无子"
                    else -> ""
                }
            }
            add(DriverPersonalEntity(6, value = ObservableField(mm), resourceName = "婚姻状况", isEdit = false, isDate = true, remindStr = "请选择", keyId = "marriageStatus"))
            // 身份证照片
            add(
                DriverPersonalEntity(
                    7,
                    value = ObservableField(driverInfo?.idFrontPicture.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.Image.ordinal,
                    resourceName = "身份证照片",
                    keyId = "idFrontPicture",
                    des = "identity",
                    defaultId = 2131165472 // drawable resource
                )
            )
            // 司机照片
            add(
                DriverPersonalEntity(
                    8,
                    value = ObservableField(driverInfo?.photo.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    resourceName = "司机照片",
                    keyId = "photo",
                    des = "photo",
                    defaultId = 2131165457, // drawable resource
                )
            )

            // 防疲劳图片
            add(
                DriverPersonalEntity(
                    9,
                    value = ObservableField(driverInfo?.faceRecognition.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    resourceName = "防疲劳照片",
                    keyId = "faceRecognition",
                    des = "photo",
                    defaultId = 2131165457 // drawable resource
                )
            )
        }
    }

    /**
     * 驾驶信息
     */
    fun addDrivingLicenseItems(driverInfo: DriverInfoEntity?) {
        // The drivingType row shows drivingTypeName while its keyId stays "drivingType".
        // drivingExperience is numeric, so it goes through toString with "" for null instead of
        // nonEmptyOrDefault.
        with(items) {
            add(DriverPersonalEntity(10, type = DriverPersonalEntity.ItemType.Title.ordinal, resourceName = "驾驶证信息"))
            // 准驾车型
            add(DriverPersonalEntity(11, value = ObservableField(driverInfo?.drivingTypeName.nonEmptyOrDefault()), resourceName = "准驾车型", remindStr = "请选择", isEdit = false, isDate = true, keyId = "drivingType"))
            // 驾驶证号
            add(DriverPersonalEntity(12, value = ObservableField(driverInfo?.dlNo.nonEmptyOrDefault()), resourceName = "驾驶证号", remindStr = "请输入", keyId = "dlNo"))
            // 发证机关
            add(DriverPersonalEntity(13, value = ObservableField(driverInfo?.issuingAuthority.nonEmptyOrDefault()), resourceName = "发证机关", remindStr = "请输入", keyId = "issuingAuthority"))
            // 有效期
            add(DriverPersonalEntity(14, value = ObservableField(driverInfo?.usefulPeriod.nonEmptyOrDefault()), resourceName = "驾驶证有效期", remindStr = "请选择", isEdit = false, isDate = true, keyId = "usefulPeriod"))
            // 驾龄
            add(DriverPersonalEntity(15, value = ObservableField(driverInfo?.drivingExperience?.toString() ?: ""), resourceName = "驾龄", remindStr = "请输入", keyId = "drivingExperience"))
            // 驾驶证照片
            add(
                DriverPersonalEntity(
                    16, value = ObservableField(driverInfo?.dlAttachment.nonEmptyOrDefault()), resourceName = "驾驶证照片",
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
            add(DriverPersonalEntity(17, type = DriverPersonalEntity.ItemType.Title.ordinal, resourceName = "从业资格证信息"))
            // Each keyId names the driverInfo field the row reads, and the qc prefix keeps these
            // apart from the licence rows above.
            add(DriverPersonalEntity(18, value = ObservableField(driverInfo?.qcNo.nonEmptyOrDefault()), resourceName = "从业资格证号", remindStr = "请输入", keyId = "qcNo"))
            add(DriverPersonalEntity(19, value = ObservableField(driverInfo?.qcLicensingOffice.nonEmptyOrDefault()), resourceName = "发证机关", remindStr = "请输入", keyId = "qcLicensingOffice"))
            add(DriverPersonalEntity(20, value = ObservableField(driverInfo?.qcExpiry.nonEmptyOrDefault()), resourceName = "从业资格证有效期", remindStr = "请选择", isEdit = false, isDate = true, keyId = "qcExpiry"))
            add(
                DriverPersonalEntity(
                    21,
                    value = ObservableField(driverInfo?.qcAttachment.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    resourceName = "从业资格证照片",
                    keyId = "qcAttachment",
                    des = "qualifications",
                    defaultId = 2131165457 // drawable resource
                )
            )
        }
    }

}
