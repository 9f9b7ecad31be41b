/*
 * Holds one driver task as a value object, with a nested vehicle record and a nullable list of
 * nullable route points. Almost every field is nullable, and many are typed Any?, so their shape
 * is left to whatever fills them. Only the four var fields can change after construction, and the
 * two Boolean flags default to false.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * Because this is a data class, equals and hashCode include the var fields, so changing isSelect
 * or remainingMileage changes both equality and hash of an existing instance.
 */
data class DriverHomeCurrentTaskEntity(
    val arriveMode: Any?,
    val arriveTime: String?,
    val car: Car?,
    val coargOwnerName: String?,
    val coargOwnerPhone: String?,
    val company: Any?,
    val departTime: String?,
    val driver2: Any?,
    val endTime: String?,
    val fuelConsumption: Any?,
    val id: Int?,
    val lineDesc: String?,
    val meterMileage: Any?,
    val mileage: Any?,
    val points: List<Point?>?,
    val receipt: Any?,
    val releaseTime: String?,
    val remark: Any?,
    val standardMileage: Double?,
    val startTime: String?,
    val status: Int?,
    val statusName: String?,
    val statusTime: String?,
    var remainingMileage: Double?,
    var TimeRemaining: String?,
    var isLoadingRemaining: Boolean = false,
    var isSelect: Boolean = false
) {
    /**
     * Only id, the four String? fields and nothing else carry a concrete type; every other vehicle
     * attribute is Any?.
     */
    data class Car(
        val additionalInformation: Any?,
        val assistantDriver: Any?,
        val axleAmt: Any?,
        val backupDriver: Any?,
        val carBrandName: String?,
        val carInfoId: Any?,
        val carTypeName: String?,
        val company: Any?,
        val companyIds: Any?,
        val drivingLicenseIssueDate: Any?,
        val drivingLicenseRegisterDate: Any?,
        val drivingLicenseYearValidityDate: Any?,
        val drivingType: Any?,
        val energyType: Any?,
        val id: Int?,
        val insuranceEndDate: Any?,
        val location: Any?,
        val lpn: String?,
        val mainDriver: Any?,
        val maintenanceInterval: Any?,
        val operationCertValidityDate: Any?,
        val operationCertYearValidityDate: Any?,
        val ratedLoad: Any?,
        val speedRatio: Any?,
        val tankVolume: Any?,
        val tireAmt: Any?,
        val travelType: Any?,
        val vin: String?
    )

    /**
     * Coordinates and radius are stored as given, with no range check, and any of them may be
     * null.
     */
    data class Point(
        val address: String?,
        val lat: Double?,
        val lng: Double?,
        val radius: Int?,
        val type: Int?,
        val valuesInfo: String?
    )
}
