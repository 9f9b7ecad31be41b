/*
 * Holds one vehicle record as an immutable value whose every property is nullable, with its fleet
 * and last position as nested values; data-class equality and copy compare all fields, nested ones
 * included.
 */
package cn.com.quamerel.superfleet.driver.data

data class Car(
    val applicationStatus: Int?,
    val axleAmt: Int?,
    val belongType: Int?,
    val belongTypeName: String?,
    val carBrandName: String?,
    val carInfoId: Int?,
    val carTypeName: String?,
    val companyId: Int?,
    val created: String?,
    val dids: String?,
    val drivingTypeName: String?,
    val energyMode: Int?,
    val energyModeName: String?,
    val energyType: Int?,
    val energyTypeName: String?,
    val engineModel: String?,
    val fleet: Fleet?,
    val id: Int?,
    val location: Location?,
    val lpn: String?,
    val modified: String?,
    val packEndDate: String?,
    val packStartDate: String?,
    val ratedLoad: Double?,
    val serviceStatus: Int?,
    val tireAmt: Int?,
    val travelTypeName: String?,
    val vin: String?,
    val workingStatus: Int?,
    val workingStatusName: String?
) {
    /**
     * Both fields are compared, so two cars whose fleets differ only in name are unequal.
     */
    data class Fleet(
        val id: Int?,
        val name: String?
    )

    /**
     * Coordinates and direction are Double but mileage is a String, so numeric use of mileage
     * needs a null check and parsing.
     */
    data class Location(
        val accStatus: Int?,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?,
        val mileage: String?,
        val receivedTime: String?,
        val status: String?,
        val statusCode: Int?,
        val direction: Double?
    )
}
