/*
 * Carries a nullable car, its fleet id, and untyped real-time info.
 */
package cn.com.quamerel.superfleet.driver.data

data class LocationDetailEntity(
    val car: Car?,
    val fleetId: Int?,
    val realTimeInfoVo: Any?
)
