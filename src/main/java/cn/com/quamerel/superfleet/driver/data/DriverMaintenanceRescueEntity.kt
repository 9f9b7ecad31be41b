/*
 * Holds one rescue location record; every field is nullable, and coordinates are strings.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverMaintenanceRescueEntity(
    val address: String?,
    val contactPerson: String?,
    val contactPhone: String?,
    val distance: Double?,
    val latitude: String?,
    val longitude: String?,
    val name: String?
)
