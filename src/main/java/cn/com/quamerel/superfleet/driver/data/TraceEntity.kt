/*
 * Carries one trace record as plain data with no logic of its own; the outer class holds flat
 * fields and a nested pair type fills the accOnValues list.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * Every constructor property is nullable and has no default, so a caller must pass all of them,
 * null included; as a data class, its equality, hashCode, copy and toString cover every one of
 * these properties.
 */
data class TraceEntity(
    val accOffTime: String?,
    val accOffValue: Double?,
    val accOffValueTime: String?,
    val accOnTime: String?,
    val accOnValue: Double?,
    val accOnValues: List<AccOnValue>?,
    val carBrandName: String?,
    val carInfoId: Int?,
    val carTypeName: String?,
    val code: String?,
    val companyId: Int?,
    val dataDay: String?,
    val dataTime: Long?,
    val did: String?,
    val dids: String?,
    val endAddress: String?,
    val endLatitude: String?,
    val endLocationDataTime: Long?,
    val endLongitude: String?,
    val endMileage: Int?,
    val energyMode: Int?,
    val energyModeName: String?,
    val energyType: Int?,
    val energyTypeName: String?,
    val enterpriseId: Int?,
    val enterpriseName: String?,
    val fenceId: Int?,
    val fenceStartTime: Long?,
    val fleetCode: String?,
    val fleetId: Int?,
    val fleetName: String?,
    val id: Int?,
    val leaderUserId: Int?,
    val leaderUserName: String?,
    val lpn: String?,
    val mainDriverId: Int?,
    val mainDriverName: String?,
    val mainDriverPhone: String?,
    val mileageType: String?,
    val packEndDate: String?,
    val packStartDate: String?,
    val remark: String?,
    val serviceStatus: Int?,
    val startAddress: String?,
    val startLatitude: String?,
    val startLocationDataTime: Long?,
    val startLongitude: String?,
    val startMileage: Int?,
    val startTime: Long?,
    val status: String?,
    val statusType: String?,
    val value: Double?,
    val vin: String?,
    val workingStatus: Int?
) {

    // Key/value element of accOnValues; either part may be null, so each must be checked before
    // use.
    data class AccOnValue(
        val key: String?,
        val value: Double?
    )
}
