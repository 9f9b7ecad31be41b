package app.vehicle

import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity

/**
 * Shared object state: every build call clears and refills the same list instances, so a list
 * returned earlier changes on the next build.
 */
object VehicleDetailsEditItems {
    // 分组 Items
    val sectionItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 各分组 Sections
    fun buildSections(): List<DriverVehicleDetailsEditItemEntity> {
        // This is an alias, not a copy, so clearing it empties sectionItems itself.
        val sectionDetailsEditItemList = sectionItems
        // Clearing first stops repeated builds from stacking duplicate sections.
        sectionDetailsEditItemList.clear()
        // Section ids run 0 to 4 in insertion order, so each id equals the section's index in the
        // list.
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                key = "基本信息",
                children = buildVehicleInfoItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                key = "营运证信息",
                children = buildOperationPermitItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                key = "行驶证信息",
                children = buildDrivingLicenseItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                key = "设备信息",
                children = buildDeviceItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 4,
                key = "保险信息",
                children = buildInsuranceItems()
            )
        )
        // Returns the shared list itself, not a snapshot.
        return sectionDetailsEditItemList
    }

    // 车辆信息 Items
    val vehicleInfoItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 营运证信息 Items
    val operationPermitItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 行驶证信息 Items
    val drivingLicenseItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 设备信息 Items
    val deviceItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 保险信息 Items
    val insuranceItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 行驶证信息 Items
    fun buildDrivingLicenseItems(): List<DriverVehicleDetailsEditItemEntity> {
        // Each child builder clears its own shared list, so a section built earlier sees its
        // children replaced in place on the next rebuild.
        drivingLicenseItems.clear()
        drivingLicenseItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                key = "行驶证号",
                value = "请输入"
            )
        )
        // Rows with isEdit = false and showDrawableEnd = true are picker rows with the "请选择"
        // placeholder; rows left at the defaults take typed input under "请输入".
        drivingLicenseItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                key = "行驶证年审日",
                value = "请选择",
                isEdit = false,
                showDrawableEnd = true
            )
        )
        // viewType stores the enum ordinal, so reordering ItemType's constants changes the value
        // stored for this row. files gets a fresh empty list on every build, so photos attached
        // earlier are not carried over.
        drivingLicenseItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                viewType = DriverVehicleDetailsEditItemEntity.ItemType.ImageDelete.ordinal,
                key = "行驶证照片",
                files = mutableListOf()
            )
        )
        return drivingLicenseItems
    }

    // 营运证信息 Items
    fun buildOperationPermitItems(): List<DriverVehicleDetailsEditItemEntity> {
        // Ids 0 to 3 follow the rows' positions in this list.
        operationPermitItems.clear()
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                key = "营运许可号",
                value = "请输入"

            ),
        )
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                key = "营运证年审日",
                value = "请选择",
                isEdit = false,
                showDrawableEnd = true
            ),
        )
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                key = "营运证有效期",
                value = "请选择",
                isEdit = false,
                showDrawableEnd = true
            ),
        )
        // Same ordinal-based viewType and fresh empty files list as the 行驶证照片 row.
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                viewType = DriverVehicleDetailsEditItemEntity.ItemType.ImageDelete.ordinal,
                key = "运营证照片",
                files = mutableListOf()
            )
        )
        return operationPermitItems
    }

    // 车辆信息 Items
    fun buildVehicleInfoItems(): List<DriverVehicleDetailsEditItemEntity> {
        // Fifteen rows with ids 0 to 14, each id equal to the row's index in this list.
        vehicleInfoItems.clear()
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                key = "车辆用途",
                value = "请选择",
                isEdit = false,
                showDrawableEnd = true
            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                key = "品牌",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                key = "型号",
                value = "请输入"

            ),
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                key = "车系",
                value = "请选择",
                isEdit = false,
                showDrawableEnd = true
            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 4,
                key = "发动机号码",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 5,
                key = "发动机品牌",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 6,
                key = "发动机型号",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 7,
                key = "最大马力",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 8,
                key = "变速箱型号",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 9,
                key = "车长(米)",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 10,
                key = "驱动",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 11,
                key = "后桥速比",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 12,
                key = "出厂油箱容量",
                value = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 13,
                key = "能源类型",
                value = "请选择",
                isEdit = false,
                showDrawableEnd = true
            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 14,
                key = "轮胎型号",
                value = "请输入"

            )
        )

        // Returns the shared list, which buildSections stores as the 基本信息 children.
        return vehicleInfoItems
    }

    // 设备信息 Items
    fun buildDeviceItems(): List<DriverVehicleDetailsEditItemEntity> {
        // Both device rows are plain text inputs with ids 0 and 1.
        deviceItems.clear()
        deviceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                key = "TBOX",
                value = "请输入"
            ),
        )
        deviceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                key = "ADAS",
                value = "请输入"
            ),
        )
        return deviceItems
    }

    // 保险信息 Items
    fun buildInsuranceItems(): List<DriverVehicleDetailsEditItemEntity> {
        // Five text-input rows with ids 0 to 4 and no picker rows.
        insuranceItems.clear()
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                key = "交强险保单号",
                value = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                key = "商业险保单号",
                value = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                key = "到期时间",
                value = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                key = "保险公司",
                value = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 4,
                key = "已购险种",
                value = "请输入"

            ),
        )
        return insuranceItems
    }
}
