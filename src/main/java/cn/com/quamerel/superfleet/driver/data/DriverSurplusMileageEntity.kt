/*
 * Pairs a nullable numeric key with a nullable text value.
 */
package cn.com.quamerel.superfleet.driver.data

data class DriverSurplusMileageEntity(val key: Double?,val value: String?)
