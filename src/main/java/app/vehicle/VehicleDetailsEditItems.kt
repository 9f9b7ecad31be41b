/*
 * Builds the fixed row layout for the vehicle details edit form as five titled sections, each
 * holding its own rows. buildSections clears sectionItems and refills it by calling one builder
 * per section. Each builder clears its own object-level list, refills it and returns that same
 * instance, which becomes the section's mList. Because every list lives on the singleton, each
 * build rewrites the lists handed out by earlier builds rather than making new ones.
 */
package app.vehicle

import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity

/**
 * All lists here belong to this single object, so every caller shares them and any caller's build
 * changes what the others hold.
 */
object VehicleDetailsEditItems {
    // 分组 Items
    val sectionItems = mutableListOf<DriverVehicleDetailsEditItemEntity>()

    // 各分组 Sections
    fun buildSections(): List<DriverVehicleDetailsEditItemEntity> {
        // This is an alias of sectionItems, not a copy, so the clear and adds below mutate the
        // public field directly.
        val sectionDetailsEditItemList = sectionItems
        // Without this clear, a second call would leave ten sections instead of five.
        sectionDetailsEditItemList.clear()
        // Section ids run 0 to 4 in insertion order, so a section's id equals its index in the
        // returned list only while this order is kept.
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                title = "基本信息",
                mList = buildVehicleInfoItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                title = "营运证信息",
                mList = buildOperationPermitItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                title = "行驶证信息",
                mList = buildDrivingLicenseItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                title = "设备信息",
                mList = buildDeviceItems()
            )
        )
        sectionDetailsEditItemList.add(
            DriverVehicleDetailsEditItemEntity(
                id = 4,
                title = "保险信息",
                mList = buildInsuranceItems()
            )
        )
        // The returned list is sectionItems itself, so a reference kept from an earlier call
        // changes with the next call.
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
    fun buildDrivingLicenseItems(): MutableList<DriverVehicleDetailsEditItemEntity> {
        // Clearing first keeps the count at three rows per build; without it, a second build would
        // hold six rows with repeated ids.
        drivingLicenseItems.clear()
        drivingLicenseItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                title = "行驶证号",
                hint = "请输入"
            )
        )
        // Rows with isEdit = false and isShowImage = true are picker rows with the "请选择"
        // placeholder; rows left at the defaults take typed input under "请输入".
        drivingLicenseItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                title = "行驶证年审日",
                hint = "请选择",
                isEdit = false,
                isShowImage = true
            )
        )
        // type stores the enum ordinal, so reordering ItemType's constants changes the value
        // stored for this row. localMedia gets a fresh empty list on every build, so photos attached
        // earlier are not carried over.
        drivingLicenseItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                type = DriverVehicleDetailsEditItemEntity.ItemType.ImageDelete.ordinal,
                title = "行驶证照片",
                localMedia = mutableListOf()
            )
        )
        // Returning the field means buildSections()[2].mList and drivingLicenseItems are one
        // object, so edits through either are seen by both.
        return drivingLicenseItems
    }

    // 营运证信息 Items
    fun buildOperationPermitItems(): MutableList<DriverVehicleDetailsEditItemEntity> {
        // Same rebuild-in-place rule as the other builders: four rows, ids 0 to 3, replace
        // whatever the list held.
        operationPermitItems.clear()
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                title = "营运许可号",
                hint = "请输入"

            ),
        )
        // Both date rows in this section are picker rows, not typed fields.
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                title = "营运证年审日",
                hint = "请选择",
                isEdit = false,
                isShowImage = true
            ),
        )
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                title = "营运证有效期",
                hint = "请选择",
                isEdit = false,
                isShowImage = true
            ),
        )
        // Same ordinal-based type and fresh empty localMedia list as the 行驶证照片 row.
        operationPermitItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                type = DriverVehicleDetailsEditItemEntity.ItemType.ImageDelete.ordinal,
                title = "运营证照片",
                localMedia = mutableListOf()
            )
        )
        // The returned list is operationPermitItems itself, which becomes section id 1's mList.
        return operationPermitItems
    }

    // 车辆信息 Items
    fun buildVehicleInfoItems(): MutableList<DriverVehicleDetailsEditItemEntity> {
        // Fifteen rows, ids 0 to 14, where each id equals its index. Only ids 0, 3 and 13 are
        // picker rows; all others take typed input.
        vehicleInfoItems.clear()
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                title = "车辆用途",
                hint = "请选择",
                isEdit = false,
                isShowImage = true
            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                title = "品牌",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                title = "型号",
                hint = "请输入"

            ),
        )
        // Picker row in the middle of the typed rows, so code that treats rows by id must handle
        // id 3 as a selection.
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                title = "车系",
                hint = "请选择",
                isEdit = false,
                isShowImage = true
            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 4,
                title = "发动机号码",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 5,
                title = "发动机品牌",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 6,
                title = "发动机型号",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 7,
                title = "最大马力",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 8,
                title = "变速箱型号",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 9,
                title = "车长(米)",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 10,
                title = "驱动",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 11,
                title = "后桥速比",
                hint = "请输入"

            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 12,
                title = "出厂油箱容量",
                hint = "请输入"

            )
        )
        // Third and last picker row in this section, using the same isEdit = false and isShowImage
        // = true pair.
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 13,
                title = "能源类型",
                hint = "请选择",
                isEdit = false,
                isShowImage = true
            )
        )
        vehicleInfoItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 14,
                title = "轮胎型号",
                hint = "请输入"

            )
        )

        // Returned as the same instance stored in vehicleInfoItems, used as section id 0's mList.
        return vehicleInfoItems
    }

    // 设备信息 Items
    fun buildDeviceItems(): MutableList<DriverVehicleDetailsEditItemEntity> {
        // Two typed-input rows, ids 0 and 1; a rebuild clears any rows held before.
        deviceItems.clear()
        deviceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                title = "TBOX",
                hint = "请输入"
            ),
        )
        deviceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                title = "ADAS",
                hint = "请输入"
            ),
        )
        // The returned list is deviceItems itself, used as section id 3's mList.
        return deviceItems
    }

    // 保险信息 Items
    fun buildInsuranceItems(): MutableList<DriverVehicleDetailsEditItemEntity> {
        // Five rows, ids 0 to 4, all left at the default typed-input settings, so this section has
        // no picker or image rows.
        insuranceItems.clear()
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 0,
                title = "交强险保单号",
                hint = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 1,
                title = "商业险保单号",
                hint = "请输入"

            ),
        )
        // Left at the defaults, this row takes typed text under "请输入" rather than opening a
        // picker.
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 2,
                title = "到期时间",
                hint = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 3,
                title = "保险公司",
                hint = "请输入"

            ),
        )
        insuranceItems.add(
            DriverVehicleDetailsEditItemEntity(
                id = 4,
                title = "已购险种",
                hint = "请输入"

            ),
        )
        // The returned list is insuranceItems itself, used as section id 4's mList, so a later
        // build clears it in place.
        return insuranceItems
    }
}
