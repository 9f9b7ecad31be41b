/*
 * Reads the current vehicle's id and VIN from the AccountManager singleton; each returns null when
 * getDriverVehicleInfo returns null.
 */
package cn.com.quamerel.superfleet.driver.utils

import cn.com.quamerel.superfleet.driver.data.account.AccountManager

object GetUserInfoUtils {
    /**
     * 获取车辆id
     */
    fun getCarId(): Int? {
        return AccountManager.getInstance().getDriverVehicleInfo()?.id
    }


    /**
     * 获取当前车辆Vin
     */
    fun getVin(): String? {
        return AccountManager.getInstance().getDriverVehicleInfo()?.vin
    }
}
