/*
 * Holds one vehicle list row; every field is nullable, so absent values must be handled.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverVehicleListEntity(
    val energyType: String?,
    val id: Int?,
    val lpn: String?,
    val orderId: Int?,
    val orderName: String?,
    val vin: String?
)
