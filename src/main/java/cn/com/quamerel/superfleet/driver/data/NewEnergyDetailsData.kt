/*
 * Serializable key-value pair whose value is a charge or discharge amount.
 */
package cn.com.quamerel.superfleet.driver.data

import java.io.Serializable

class NewEnergyDetailsData(
    var key: String? = null,
    var value: Double? = null   //充电量或放电量，单位Kw/h
):Serializable
