/*
 * Builds the editable row list for a driver's personal profile form from a DriverInfoEntity that
 * may be null. loadItems clears the shared items list and then fills it in a fixed order: basic
 * info, driving licence, then qualification. Each section opens with a Title row, so rows come out
 * in ascending id order from 0 to 21. Each row pairs a mapKey, naming the driver field it belongs
 * to, with an ObservableField holding the current value, so a bound view can edit that value in
 * place. buildMarriageOptions separately fills a second shared list with the three marriage
 * choices, whose labels match the text the marriage row holds.
 */
package driver.profile

import androidx.databinding.ObservableField
import app.util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity
import cn.com.quamerel.superfleet.driver.data.ProvinceEntity

internal object DriverPersonalCatalog {

    /**
     * One list is reused across calls, and loadItems returns this same instance. A list a caller
     * got earlier is therefore emptied and refilled by the next loadItems call, and the public add
     * methods append to it without clearing it first.
     */
    private val items = mutableListOf<DriverPersonalEntity>()

    /**
     * Holds the marriage options and follows the same reuse rule as items: each
     * buildMarriageOptions call clears and refills this one instance.
     */
    private val provinces = mutableListOf<ProvinceEntity>()


    /**
     * 获取婚姻状态列表
     */
    internal fun buildMarriageOptions(): List<ProvinceEntity> {
        // Clearing first keeps repeated calls at exactly three entries instead of appending
        // another three each time.
        provinces.clear()
        // These label strings must stay identical to the ones addBasicInfoItems writes for
        // marriageStatus 1 to 3, because that row holds the label text rather than the numeric
        // code.
        provinces.add(ProvinceEntity(1, "未婚", 1))
        provinces.add(ProvinceEntity(2, "已婚有子", 2))
        provinces.add(ProvinceEntity(3, "已婚无子", 3))
        return provinces
    }

    /**
     * Works for a null driverInfo: every field read goes through ?., and every add is
     * unconditional, so the result is always the same 21 rows, with only their values changing.
     */
    internal fun loadItems(driverInfo: DriverInfoEntity?): List<DriverPersonalEntity> {
        // Without this clear, a second call would append a second copy of all 21 rows after the
        // first.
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
        // Appends to items without clearing, so calling it outside loadItems adds rows after
        // whatever is already there. Of the rows in this catalog, only the name row sets
        // isRequired = true.
        with(items) {
            add(DriverPersonalEntity(0, type = DriverPersonalEntity.ItemType.Title.ordinal, title = "基本信息"))
            // 姓名
            add(DriverPersonalEntity(2, content = ObservableField(driverInfo?.name.nonEmptyOrDefault()), title = "姓名", hint = "请输入", isRequired = true, mapKey = "name"))
            // 性别
            val sex = driverInfo?.sex.let {
                // Because this is .let rather than ?.let, the when runs even when driverInfo is
                // null and receives null. The row keeps the raw code as text, so sex 1 becomes
                // "1", while any other value, null included, becomes an empty string.
                when (it) {
                    1 -> "1"
                    0 -> "0"
                    else -> ""
                }
            }
            // Uses the Sex item type, and unlike the display catalog it holds the code string
            // rather than a gender label.
            add(DriverPersonalEntity(3, content = ObservableField(sex), type = DriverPersonalEntity.ItemType.Sex.ordinal, title = "性别", mapKey = "sex"))
            // 出生日期
            add(DriverPersonalEntity(4, content = ObservableField(driverInfo?.birthday.nonEmptyOrDefault()), title = "出生日期", isEdit = false, isShowImage = true, hint = "请选择", mapKey = "birthday"))
            // 身份证
            add(DriverPersonalEntity(5, content = ObservableField(driverInfo?.identityNumber.nonEmptyOrDefault()), title = "身份证号", hint = "请输入", mapKey = "identityNumber"))
            // 婚姻状态
            val mm = driverInfo?.marriageStatus.let {
                // Maps the numeric status to its label, so 2 becomes 已婚有子 and the row holds
                // display text. Any other value, null included, gives an empty string.
                when (it) {
                    1 -> "未婚"
                    2 -> "已婚有子"
                    3 -> "已婚无子"
                    else -> ""
                }
            }
            // Rows whose hint is 请选择 pair isEdit = false with isShowImage = true; this pattern
            // recurs for birthday, driving type and both expiry dates.
            add(DriverPersonalEntity(6, content = ObservableField(mm), title = "婚姻状况", isEdit = false, isShowImage = true, hint = "请选择", mapKey = "marriageStatus"))
            // 身份证照片
            add(
                DriverPersonalEntity(
                    7,
                    content = ObservableField(driverInfo?.idFrontPicture.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.Image.ordinal,
                    title = "身份证照片",
                    mapKey = "idFrontPicture",
                    photoType = "identity",
                    image = 2131165472 // drawable resource
                )
            )
            // 司机照片
            add(
                DriverPersonalEntity(
                    8,
                    content = ObservableField(driverInfo?.photo.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    title = "司机照片",
                    mapKey = "photo",
                    photoType = "photo",
                    image = 2131165457, // drawable resource
                )
            )

            // 防疲劳图片
            add(
                DriverPersonalEntity(
                    9,
                    content = ObservableField(driverInfo?.faceRecognition.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    title = "防疲劳照片",
                    mapKey = "faceRecognition",
                    photoType = "photo",
                    image = 2131165457 // drawable resource
                )
            )
        }
    }

    /**
     * 驾驶信息
     */
    fun addDrivingLicenseItems(driverInfo: DriverInfoEntity?) {
        // Rows 10 to 16. The drivingType mapKey is filled from drivingTypeName, so the row shows a
        // name while its key names the type field. drivingExperience is turned into text with
        // toString and falls back to an empty string when it or driverInfo is null.
        with(items) {
            add(DriverPersonalEntity(10, type = DriverPersonalEntity.ItemType.Title.ordinal, title = "驾驶证信息"))
            // 准驾车型
            add(DriverPersonalEntity(11, content = ObservableField(driverInfo?.drivingTypeName.nonEmptyOrDefault()), title = "准驾车型", hint = "请选择", isEdit = false, isShowImage = true, mapKey = "drivingType"))
            // 驾驶证号
            add(DriverPersonalEntity(12, content = ObservableField(driverInfo?.dlNo.nonEmptyOrDefault()), title = "驾驶证号", hint = "请输入", mapKey = "dlNo"))
            // 发证机关
            add(DriverPersonalEntity(13, content = ObservableField(driverInfo?.issuingAuthority.nonEmptyOrDefault()), title = "发证机关", hint = "请输入", mapKey = "issuingAuthority"))
            // 有效期
            add(DriverPersonalEntity(14, content = ObservableField(driverInfo?.usefulPeriod.nonEmptyOrDefault()), title = "驾驶证有效期", hint = "请选择", isEdit = false, isShowImage = true, mapKey = "usefulPeriod"))
            // 驾龄
            add(DriverPersonalEntity(15, content = ObservableField(driverInfo?.drivingExperience?.toString() ?: ""), title = "驾龄", hint = "请输入", mapKey = "drivingExperience"))
            // 驾驶证照片
            add(
                DriverPersonalEntity(
                    16, content = ObservableField(driverInfo?.dlAttachment.nonEmptyOrDefault()), title = "驾驶证照片",
                    type = DriverPersonalEntity.ItemType.Image.ordinal, mapKey = "dlAttachment", photoType = "license", image = 2131165440 // drawable resource
                )
            )
        }
    }

    /**
     * 资格信息
     */
    fun addQualificationItems(driverInfo: DriverInfoEntity?) {
        // Rows 17 to 21 close the list. The attachment row uses ImageDel, like the driver and
        // fatigue photo rows, with photoType qualifications.
        with(items) {
            add(DriverPersonalEntity(17, type = DriverPersonalEntity.ItemType.Title.ordinal, title = "从业资格证信息"))
            add(DriverPersonalEntity(18, content = ObservableField(driverInfo?.qcNo.nonEmptyOrDefault()), title = "从业资格证号", hint = "请输入", mapKey = "qcNo"))
            add(DriverPersonalEntity(19, content = ObservableField(driverInfo?.qcLicensingOffice.nonEmptyOrDefault()), title = "发证机关", hint = "请输入", mapKey = "qcLicensingOffice"))
            add(DriverPersonalEntity(20, content = ObservableField(driverInfo?.qcExpiry.nonEmptyOrDefault()), title = "从业资格证有效期", hint = "请选择", isEdit = false, isShowImage = true, mapKey = "qcExpiry"))
            add(
                DriverPersonalEntity(
                    21,
                    content = ObservableField(driverInfo?.qcAttachment.nonEmptyOrDefault()),
                    type = DriverPersonalEntity.ItemType.ImageDel.ordinal,
                    title = "从业资格证照片",
                    mapKey = "qcAttachment",
                    photoType = "qualifications",
                    image = 2131165457 // drawable resource
                )
            )
        }
    }

}
