/*
 * Carries one day's summary figures as a data class with no default values, so every one of its
 * eighteen fields must be passed to the constructor, and each may be null.
 */
package cn.com.quamerel.superfleet.driver.data

/**
 * Being a data class, equality, hashCode, copy and componentN use all eighteen properties in
 * declaration order; the Any? fields accept values of any type, so readers must check the type
 * before use.
 */
data class EnergySummaryDayEntity(
    val avgBrakeCount: Any?,
    val avgBreakTime: Any?,
    val avgCarConsumption: Double?,
    val avgIdleTime: Double?,
    val carCount: Int?,
    val dataDay: String?,
    val fuelConsumption: Float?,
    val gasConsumptionL: Any?,
    val mileage: Double?,
    val perBreakMileage: Float?,
    val runTimeInSeconds: Int?,
    val totalFuelConsumption: Double?,
    val totalIdleFuelConsumption: Double?,
    val totalIdleTime: Double?,
    val totalMileage: Float?,
    val totalWorkTime: Double?,
    val unchargeEnergy: Any?,
    val workTime: Double?
)
