/*
 * Gives the app one shared account store by forwarding every IProxyAccountData call unchanged to a
 * single LocalUserInfo. There is one AccountManager per process, obtained through getInstance().
 * Because of that, the in-memory caches inside LocalUserInfo are shared by every caller. Reads and
 * writes all end up in LocalUserInfo's preference files.
 */
package cn.com.quamerel.superfleet.driver.data.account

import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import cn.com.quamerel.superfleet.driver.data.FirstEntity

class AccountManager : IProxyAccountData {

    /**
     * The delegate is fixed when the manager is built, so all caching, JSON encoding and storage
     * behavior is LocalUserInfo's.
     */
    private val mAccountImpl: IProxyAccountData = LocalUserInfo()

    /**
     * 清除车辆绑定信息
     */
    override fun clearDriverVehicleInfo() = mAccountImpl.clearDriverVehicleInfo()

    /**
     * 保存用户车辆绑定信息
     *
     * @param entity
     */
    override fun saveDriverVehicleInfo(entity: DriverListBindCarEntity ) = mAccountImpl.saveDriverVehicleInfo(entity)

    /**
     * 获取用户车辆绑定信息
     */
    override fun getDriverVehicleInfo(): DriverListBindCarEntity? =  mAccountImpl.getDriverVehicleInfo()

    override fun getDriverUser(): DriverUserEntity? {
        return mAccountImpl.getDriverUser()
    }

    override fun clearDriverUser() {
        mAccountImpl.clearDriverUser()
    }

    override fun saveDriverUser(entity: DriverUserEntity) {
        mAccountImpl.saveDriverUser(entity)
    }

    override fun getFirstEntity(): FirstEntity? {
        return mAccountImpl.getFirstEntity();
    }

    override fun clearFirstEntity() {
        return mAccountImpl.clearFirstEntity()
    }

    /**
     * A null entity is passed through as is; this class adds no check.
     */
    override fun saveFirstEntity(entity: FirstEntity?) {
        return mAccountImpl.saveFirstEntity(entity)
    }

    /**
     * Returns null when no FirstEntity is stored, so callers must treat null as "unknown" rather
     * than false.
     */
    override fun agree(): Boolean? {
        return mAccountImpl.agree();
    }

    override fun setAgree(agree: Boolean) {
        mAccountImpl.setAgree(agree)
    }

    /**
     * Null here also means no FirstEntity is stored yet, not a particular role value.
     */
    override fun isLeaderOrDriver(): Int? {
        return mAccountImpl.isLeaderOrDriver()
    }

    override fun setIsLeaderOrDriver(isLeaderOrDriver: Int){
        mAccountImpl.setIsLeaderOrDriver(isLeaderOrDriver)
    }

    override fun isShowGuidePage(): Boolean? {
        return mAccountImpl.isShowGuidePage()
    }

    override fun setIsShowGuidePage(isShowGuidePage: Boolean){
        mAccountImpl.setIsShowGuidePage(isShowGuidePage)
    }

    companion object {

        @Volatile
        private var mInstance: AccountManager? = null
            get() {
                if (field == null) {
                    synchronized(AccountManager::class.java) {
                        if (field == null) {
                            field = AccountManager()
                        }
                    }
                }
                return field
            }

        /**
         * The getter above never returns null, so the !! cannot throw.
         */
        fun getInstance(): AccountManager = mInstance!!

    }

}
