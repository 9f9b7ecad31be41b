/*
 * Builds the row lists for a vehicle details screen from a DriverVehicleInfoEntity, grouped by
 * section. buildSummaryItems is the entry point: it calls five section builders and wraps each
 * result in a titled group entry with ids 0 to 4. Each builder clears one of the object's own
 * ArrayLists, refills it and returns that same instance. These lists are therefore shared state: a
 * later call rewrites lists already handed out, including the ones nested inside an earlier
 * summary. A null info still produces every row, built with the "--" fallback, and the photo rows
 * get empty media lists.
 */
package app.vehicle

import android.text.TextUtils
import image.FilePathHelper
import app.util.nonEmptyOrDefault
import app.util.objectOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity.ItemType
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import com.luck.picture.lib.entity.LocalMedia

/**
 * Three backing lists are filled by a builder for a different section than the field name:
 * insuranceItems by buildDrivingLicenseItems, deviceItems by buildInsuranceItems and
 * drivingLicenseItems by buildDeviceItems. summaryItems, specItems and operationItems match their
 * builders.
 */
object VehicleDetailsBuilder {
    /**
     * 详情分组
     */
    private val summaryItems = arrayListOf<DriverVehicleDetailsItemEntity>()

    /**
     * 车辆基础规格数据
     */

    private val specItems = arrayListOf<DriverVehicleDetailsItemEntity>()

    /**
     * 营运证信息
     */
    private val operationItems = arrayListOf<DriverVehicleDetailsItemEntity>()

    /**
     * 行驶证信息
     */
    private val insuranceItems = arrayListOf<DriverVehicleDetailsItemEntity>()

    /**
     * 设备信息
     */
    private val drivingLicenseItems = arrayListOf<DriverVehicleDetailsItemEntity>()

    /**
     * 保险信息
     */
    private val deviceItems = arrayListOf<DriverVehicleDetailsItemEntity>()

    //详情分组
    fun buildSummaryItems(more: Boolean,info: DriverVehicleInfoEntity?): List<DriverVehicleDetailsItemEntity> {
        // Clearing first keeps the result at exactly five groups on repeated calls instead of
        // appending to the previous ones.
        summaryItems.clear()
        // Groups are added in display order: spec, operation certificate, driving license, device,
        // insurance. Each mList is the list object its builder returns, so a later call to that
        // builder changes this group's contents.
        summaryItems.add(
            DriverVehicleDetailsItemEntity(
                0,
                title = "基本信息",
                mList = buildSpecItems(more,info)
            )
        )
        summaryItems.add(
            DriverVehicleDetailsItemEntity(
                1,
                title = "营运证信息",
                mList = buildOperationCertItems(info)
            )
        )
        summaryItems.add(
            DriverVehicleDetailsItemEntity(
                2,
                title = "行驶证信息",
                mList = buildDrivingLicenseItems(info)
            )
        )
        summaryItems.add(
            DriverVehicleDetailsItemEntity(
                3,
                title = "设备信息",
                mList = buildDeviceItems(info)
            )
        )
        summaryItems.add(
            DriverVehicleDetailsItemEntity(
                4,
                title = "保险信息",
                mList = buildInsuranceItems(info)
            )
        )

        return summaryItems
    }

    //基本信息
    fun buildSpecItems(more: Boolean,info: DriverVehicleInfoEntity?): MutableList<DriverVehicleDetailsItemEntity> {
        // The list is cleared before refilling, so the more flag alone decides the row count on
        // every call.
        specItems.clear()

        // Rows 0 to 3 are built whatever the value of more.
        specItems.add(
            DriverVehicleDetailsItemEntity(
                0,
                title = "车辆用途",
                content = info?.travelTypeName.nonEmptyOrDefault("--")
            )
        )
        specItems.add(
            DriverVehicleDetailsItemEntity(
                1,
                title = "发动机号码",
                content = info?.engineNo.nonEmptyOrDefault("--")
            )
        )
        specItems.add(
            DriverVehicleDetailsItemEntity(
                2,
                title = "发动机品牌",
                content = info?.engineBrand.nonEmptyOrDefault("--")
            )
        )
        specItems.add(
            DriverVehicleDetailsItemEntity(
                3,
                title = "发动机型号",
                content = info?.engineModel.nonEmptyOrDefault("--")
            )
        )
        // When more is false the full list is built: rows 5 to 11 plus a collapse toggle with id
        // 12, 12 rows in all. When more is true only rows 0 to 3 and an expand toggle with id 4
        // are built, 5 rows in all. Ids stay unique within either result.
        if (!more) {
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    5,
                    title = "最大马力",
                    content = info?.maxHorsepower.nonEmptyOrDefault("--")
                )
            )
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    6,
                    title = "变速箱型号",
                    content = info?.gearboxModel.nonEmptyOrDefault("--")
                )
            )
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    7,
                    title = "车长（米）",
                    content = info?.carLength.nonEmptyOrDefault("--")
                )
            )
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    8,
                    title = "驱动",
                    content = info?.driveType.nonEmptyOrDefault("--")
                )
            )
            // speedRatio and tankVolume go through objectOrDefault and then toString, so content
            // is always given a String, whatever type the field holds.
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    9,
                    title = "后桥速比",
                    content = info?.speedRatio.objectOrDefault("--").toString()
                )
            )

            specItems.add(
                DriverVehicleDetailsItemEntity(
                    10,
                    title = "出厂油箱容量",
                    content = info?.tankVolume.objectOrDefault("--").toString()
                )
            )
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    11,
                    title = "轮胎型号",
                    content = info?.tyreModel.nonEmptyOrDefault("--")
                )
            )
            // Only the toggle rows pass ItemType.MoreLineText.ordinal as the second argument,
            // which sets them apart from the plain rows.
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    12,
                    ItemType.MoreLineText.ordinal,
                    title = "收起"
                )
            )
        } else {
            // Expand toggle; id 4 is the id not used by the expanded list.
            specItems.add(
                DriverVehicleDetailsItemEntity(
                    4,
                    ItemType.MoreLineText.ordinal,
                    title = "更多"
                )
            )
        }
        return specItems
    }

    //营运证信息
    fun buildOperationCertItems(info: DriverVehicleInfoEntity?): MutableList<DriverVehicleDetailsItemEntity> {
        // Cleared so each call returns exactly four rows, ids 0 to 3.
        operationItems.clear()
        operationItems.add(
            DriverVehicleDetailsItemEntity(
                0,
                title = "营运许可号",
                content = info?.operationCertNumber.nonEmptyOrDefault("--")
            )
        )

        operationItems.add(
            DriverVehicleDetailsItemEntity(
                1,
                title = "营运证年审日",
                content = info?.operationCertYearValidityDate.nonEmptyOrDefault("--")
            )
        )
        operationItems.add(
            DriverVehicleDetailsItemEntity(
                2,
                title = "营运证有效期",
                content = info?.operationCertValidityDate.nonEmptyOrDefault("--")
            )
        )

        // A new media list is created on every call, so each photo row owns its list, unlike the
        // shared row lists.
        val operationCertMediaList = arrayListOf<LocalMedia>()
        // TextUtils.isEmpty is true for null as well as an empty string, so a null info or a
        // missing path leaves the list empty. For example, operationCertPath "a.jpg" gives one
        // LocalMedia whose path is FilePathHelper's full path for "a.jpg".
        if (!TextUtils.isEmpty(info?.operationCertPath)) {
            val uriICard = LocalMedia()
            uriICard.path =
                FilePathHelper.getInstance().getFullPath(info?.operationCertPath)
            operationCertMediaList.add(uriICard)
        }
        // The photo row is added even when the media list is empty, so it always holds zero or one
        // entry.
        operationItems.add(
            DriverVehicleDetailsItemEntity(
                3,
                title = "运营证照片",
                content = "点击查看",
                localMedia = operationCertMediaList
            )
        )
        return operationItems
    }

    //保险信息
    fun buildInsuranceItems(info: DriverVehicleInfoEntity?): MutableList<DriverVehicleDetailsItemEntity> {
        // Insurance rows are stored in deviceItems: five rows, ids 0 to 4.
        deviceItems.clear()
        deviceItems.add(
            DriverVehicleDetailsItemEntity(
                0,
                title = "交强险保单号",
                content = info?.compulsoryInsuranceNo.nonEmptyOrDefault("--")
            )
        )
        deviceItems.add(
            DriverVehicleDetailsItemEntity(
                1,
                title = "商业险保单号",
                content = info?.businessInsuranceNo.nonEmptyOrDefault("--")
            )
        )
        deviceItems.add(
            DriverVehicleDetailsItemEntity(
                2,
                title = "到期时间",
                content = info?.insuranceEndDate.nonEmptyOrDefault("--")
            )
        )
        deviceItems.add(
            DriverVehicleDetailsItemEntity(
                3,
                title = "保险公司",
                content = info?.insuranceCompany.nonEmptyOrDefault("--")
            )
        )
        deviceItems.add(
            DriverVehicleDetailsItemEntity(
                4,
                title = "已购险种",
                content = info?.insuranceTypes.nonEmptyOrDefault("--")
            )
        )
        return deviceItems
    }

    //设备信息
    fun buildDeviceItems(info: DriverVehicleInfoEntity?): MutableList<DriverVehicleDetailsItemEntity> {
        // Device rows are stored in drivingLicenseItems: two rows, TBOX from dids and ADAS from
        // adasDevices.
        drivingLicenseItems.clear()
        drivingLicenseItems.add(
            DriverVehicleDetailsItemEntity(
                0,
                title = "TBOX",
                content = info?.dids.nonEmptyOrDefault("--")
            )
        )

        drivingLicenseItems.add(
            DriverVehicleDetailsItemEntity(
                1,
                title = "ADAS",
                content = info?.adasDevices.nonEmptyOrDefault("--")
            )
        )
        return drivingLicenseItems
    }

    //证件信息
    fun buildDrivingLicenseItems(info: DriverVehicleInfoEntity?): MutableList<DriverVehicleDetailsItemEntity> {
        // Driving license rows are stored in insuranceItems, three rows with ids 0 to 2.
        insuranceItems.clear()
        insuranceItems.add(
            DriverVehicleDetailsItemEntity(
                0,
                title = "行驶证号",
                content = info?.drivingLicenseNumber.nonEmptyOrDefault("--")
            )
        )

        insuranceItems.add(
            DriverVehicleDetailsItemEntity(
                1,
                title = "行驶证年审日",
                content = info?.drivingLicenseYearValidityDate.nonEmptyOrDefault("--")
            )
        )
        // Same zero-or-one media rule as the operation certificate photo, keyed on
        // drivingLicensePath.
        val drivingLicenseMediaList = arrayListOf<LocalMedia>()
        if (!TextUtils.isEmpty(info?.drivingLicensePath)) {
            val uriICard = LocalMedia()
            uriICard.path =
                FilePathHelper.getInstance().getFullPath(info?.drivingLicensePath)
            drivingLicenseMediaList.add(uriICard)
        }
        // The photo row is always the last row, id 2, even when no license path exists.
        insuranceItems.add(
            DriverVehicleDetailsItemEntity(
                2,
                title = "行驶证照片",
                content = "点击查看",
                localMedia = drivingLicenseMediaList
            )
        )
        return insuranceItems
    }
}
