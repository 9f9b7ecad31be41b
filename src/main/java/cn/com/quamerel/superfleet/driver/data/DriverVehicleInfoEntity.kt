/*
 * Holds one vehicle's details as an immutable data class whose generated equals, hashCode, copy
 * and toString cover every constructor property. Every property is nullable, so an absent value is
 * held as null and readers must handle that case. Dates such as the licence and insurance dates
 * are kept as plain strings, and the code does not parse them. The nested classes group the id,
 * name and, for drivers, phone of the two drivers and the fleet.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * 车辆基本信息实体类
 */
data class DriverVehicleInfoEntity(
    val assistantDriver: AssistantDriver?,
    val axleAmt: Int?,
    val belongType: Int?,
    val belongTypeName: String?,
    val carBrandName: String?,
    val carLength: String?,
    val carTypeName: String?,
    val carriageHeight: String?,
    val carriageLength: String?,
    val carriageWidth: String?,
    val companyId: Int?,
    val created: String?,
    val driveType: String?,
    val drivingLicenseIssueDate: String?,
    val drivingLicensePath: String?,
    val drivingLicenseRegisterDate: String?,
    val drivingType: Int?,
    val drivingTypeName: String?,
    val energyType: Int?,
    val energyTypeName: String?,
    val energyModeName: String?,
    val engineBrand: String?,
    val engineModel: String?,
    val engineNo: String?,
    val fleet: Fleet?,
    val gearboxModel: String?,
    val id: Int?,
    val lpn: String?,
    val lpnColor: String?,
    val mainDriver: MainDriver?,
    val maxHorsepower: String?,
    val modified: String?,
    val nickName: String?,
    val operationCertValidityDate: String?,
    val ratedLoad: Double?,
    val ratedVolume: String?,
    val serviceStatus: Int?,
    val speedRatio: Double?,
    val tankVolume: Double?,
    val tireAmt: Int?,
    val travelType: Int?,
    val travelTypeName: String?,
    val vin: String?,
    val workingStatus: Int?,
    val tyreModel: String?,
    val operationCertNumber: String?,
    val operationCertYearValidityDate: String?,
    val operationCertPath: String?,
    val drivingLicenseNumber: String?,
    val drivingLicenseYearValidityDate: String?,
    val dids: String?,
    val adasDevices: String?,
    val compulsoryInsuranceNo: String?,
    val businessInsuranceNo: String?,
    val insuranceEndDate: String?,
    val insuranceCompany: String?,
    val insuranceTypes: String?,
) {
    // Contact details of the secondary driver; same shape as MainDriver, but a separate type, so
    // the two are not interchangeable.
    data class AssistantDriver(
        val id: Int?,
        val name: String?,
        val phone: String?,
    )

    // Identifies the fleet the vehicle is attached to, by id and name only.
    data class Fleet(
        val id: Int?,
        val name: String?,
    )

    // Contact details of the primary driver; every field may be null.
    data class MainDriver(
        val id: Int?,
        val name: String?,
        val phone: String?,
    )
}
