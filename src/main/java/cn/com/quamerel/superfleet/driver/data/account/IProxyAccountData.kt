/*
 * Defines the account storage contract, covering three stored objects that each have save, get and
 * clear, plus three flag accessors. The flag accessors read and write fields of the stored
 * FirstEntity.
 */
package cn.com.quamerel.superfleet.driver.data.account

import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import cn.com.quamerel.superfleet.driver.data.FirstEntity

interface IProxyAccountData {

    fun clearDriverVehicleInfo()

    fun saveDriverVehicleInfo(entity: DriverListBindCarEntity)

    fun getDriverVehicleInfo(): DriverListBindCarEntity?

    fun getDriverUser(): DriverUserEntity?

    fun clearDriverUser()

    fun saveDriverUser(entity: DriverUserEntity)

    fun getFirstEntity(): FirstEntity?

    fun clearFirstEntity()

    fun saveFirstEntity(entity: FirstEntity?)

    /**
     * The getters return nullable values, and the three setters below have empty default bodies,
     * so an implementation that does not override a setter silently drops the write.
     */
    fun agree(): Boolean?

    fun setAgree(agree: Boolean) {}

    fun isLeaderOrDriver(): Int?

    fun setIsLeaderOrDriver(isLeaderOrDriver: Int ) {}

    fun isShowGuidePage(): Boolean?

    fun setIsShowGuidePage(isShowGuidePage: Boolean ) {}
}
