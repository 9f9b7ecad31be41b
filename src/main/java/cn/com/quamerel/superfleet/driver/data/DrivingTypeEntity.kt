/*
 * Pairs a nullable integer key with a nullable display value for a driving type.
 */
package cn.com.quamerel.superfleet.driver.data

data class DrivingTypeEntity(
    val key: Int?,
    val value: String?
)
