/*
 * Wraps a nullable list of driving behavior details, each with a count, a name and a per-thousand
 * figure.
 */
package cn.com.quamerel.superfleet.driver.data

data class EnergySuggestEntity(
    val drivingBehaviorDetails: MutableList<DrivingBehaviorDetail>?
) {
    class DrivingBehaviorDetail (
        val behaviorCount: Int?,
        val drivingBehaviorName: String?,
        val perThousand: Double?
    )
}
