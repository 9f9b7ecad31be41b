/*
 * Chooses which bound vehicle to store through AccountManager. A still-bound stored vehicle wins;
 * otherwise the first entry, then every entry with an orderId.
 */
package app.vehicle

import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager

object DriverVehicleSaver {
    /**
     * 保存车辆信息
     */
    fun saveVehicleInfos(mList: List<DriverListBindCarEntity>?) {
        if (mList.isNullOrEmpty()) return
        // A vehicle chosen earlier (switch vehicle) stays current while it is still bound.
        val current = AccountManager.getInstance().getDriverVehicleInfo()
        // The return inside the inline let exits saveVehicleInfos itself, so the steps below run
        // only when no entry matches the stored id.
        mList.firstOrNull { current != null && it.id == current.id }?.let { AccountManager.getInstance().saveDriverVehicleInfo(it); return }

        // 1. 先保存第一辆车
        AccountManager.getInstance().saveDriverVehicleInfo(mList[0])

        // 2. 遍历全量列表寻找有orderId的车辆
        mList.forEach {
            val orderId = it.orderId
            if (orderId != null) {
                AccountManager.getInstance().saveDriverVehicleInfo(it)
            }
        }
    }
}
