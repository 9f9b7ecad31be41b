/*
 * Keeps the vehicle binding, the driver user and a FirstEntity as Gson JSON strings, each under
 * its own SPUtils preference file. Decoded objects are cached in fields. A get decodes lazily on a
 * cache miss, and a save writes the JSON and empties the cache so the next get re-reads it. A
 * clear wipes that whole file. The agree, role and guide-page methods are read-modify-write
 * operations on the single FirstEntity.
 */
package cn.com.quamerel.superfleet.driver.data.account

import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import cn.com.quamerel.superfleet.driver.data.FirstEntity

import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils

class LocalUserInfo : IProxyAccountData {

    //车辆绑定
    private var mDriverListBindCarEntity: DriverListBindCarEntity? = null

    //司机基本信息
    private var mDriverUserEntity: DriverUserEntity? = null

    /**
     * Backs agree(), isLeaderOrDriver() and isShowGuidePage(), so all three flags are loaded and
     * saved together.
     */
    private var mFirstEntity: FirstEntity? = null

    /**
     * One Gson instance does all encoding and decoding in this class.
     */
    private val mGson = Gson()

    override fun getDriverVehicleInfo(): DriverListBindCarEntity? {
        if (mDriverListBindCarEntity == null) {
            val stringJson: String? = SPUtils.getInstance(SP_COMMON_LOGIN_OUT_CLEAR)
                .getString(SP_DRIVER_VEHICLE_INFO_KEY)
            // A missing or empty string leaves the cache null and returns null; the next call
            // reads the preference again.
            if (!stringJson.isNullOrEmpty()) {
                mDriverListBindCarEntity = mGson.fromJson(stringJson, DriverListBindCarEntity::class.java)
            }
        }
        return mDriverListBindCarEntity
    }

    override fun saveDriverVehicleInfo(entity: DriverListBindCarEntity) {
        // The cache is emptied rather than set to entity, so the next get decodes what was
        // actually stored.
        mDriverListBindCarEntity = null
        SPUtils.getInstance(SP_COMMON_LOGIN_OUT_CLEAR)
            .put(SP_DRIVER_VEHICLE_INFO_KEY, mGson.toJson(entity))
    }

    override fun clearDriverVehicleInfo() {
        // clear() empties the whole SP_COMMON_LOGIN_OUT_CLEAR.sp file, so any other keys kept in
        // that file are removed as well.
        SPUtils.getInstance(SP_COMMON_LOGIN_OUT_CLEAR).clear()
        mDriverListBindCarEntity = null
    }

    /**
     * 司机基本信息获取
     */
    override fun getDriverUser(): DriverUserEntity? {
        if (mDriverUserEntity == null) {
            val stringJson: String? = SPUtils.getInstance(SP_DRIVER_FILE_NAME)
                .getString(SP_DRIVER_USER_KEY)
            if (!stringJson.isNullOrEmpty()) {
                mDriverUserEntity = mGson.fromJson(stringJson, DriverUserEntity::class.java)
            }
        }
        return mDriverUserEntity
    }

    /**
     * 司机基本信息保存
     */
    override fun saveDriverUser(entity: DriverUserEntity) {
        mDriverUserEntity = null
        SPUtils.getInstance(SP_DRIVER_FILE_NAME)
            .put(SP_DRIVER_USER_KEY, mGson.toJson(entity))
    }

    /**
     * 司机基本信息清除
     */
    override fun clearDriverUser() {
        // This wipes all of DRIVER_USER.sp, not only SP_DRIVER_USER_KEY.
        SPUtils.getInstance(SP_DRIVER_FILE_NAME).clear()
        mDriverUserEntity = null
    }


    override fun getFirstEntity(): FirstEntity? {
        if (mFirstEntity == null) {
            val stringJson: String? = SPUtils.getInstance(SP_ONE_NAME)
                .getString(SP_ONE_KEY)
            if (!stringJson.isNullOrEmpty()) {
                mFirstEntity = mGson.fromJson(stringJson, FirstEntity::class.java)
            }
        }
        return mFirstEntity
    }

    override fun clearFirstEntity() {
        // Clearing ONE.sp resets agree, role and guide-page together, because they live in one
        // stored object.
        SPUtils.getInstance(SP_ONE_NAME).clear()
        mFirstEntity = null
    }

    override fun saveFirstEntity(entity: FirstEntity?) {
        mFirstEntity = null
        SPUtils.getInstance(SP_ONE_NAME)
            .put(SP_ONE_KEY, mGson.toJson(entity))
    }

    override fun agree(): Boolean? {
        return getFirstEntity()?.agree
    }

    override fun setAgree(agree: Boolean){
        // Read-modify-write of the shared FirstEntity. When none is stored, a new one is saved.
        val firstEntity = getFirstEntity() ?: FirstEntity()
        firstEntity.agree = agree
        // saveFirstEntity empties the cache, so the next getter decodes the updated JSON from
        // ONE.sp.
        saveFirstEntity(firstEntity)
    }

    override fun isLeaderOrDriver(): Int? {
        return getFirstEntity()?.isLeaderOrDriver
    }
    override fun setIsLeaderOrDriver(isLeaderOrDriver: Int){
        // Only this field changes, so the others keep their values. For example, a stored object
        // with agree=true followed by setIsLeaderOrDriver(1) is saved with agree=true and
        // isLeaderOrDriver=1.
        val firstEntity = getFirstEntity() ?: FirstEntity()
        firstEntity.isLeaderOrDriver = isLeaderOrDriver
        saveFirstEntity(firstEntity)
    }

    override fun isShowGuidePage(): Boolean? {
        return getFirstEntity()?.isShowGuidePage
    }

    override fun setIsShowGuidePage(isShowGuidePage: Boolean){
        // Same read-modify-write as the two setters above. Concurrent setters can each read the
        // old object, and the later save wins.
        val firstEntity = getFirstEntity() ?: FirstEntity()
        firstEntity.isShowGuidePage = isShowGuidePage
        saveFirstEntity(firstEntity)
    }
    //-------------All----------------
    companion object {
        /**
         * In this class, names passed to SPUtils.getInstance end in .sp, and keys passed to
         * getString and put do not.
         */
        const val SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY="SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY"

        const val SP_VEHICLE_SETTING_PUSH_SWITCH = "SP_VEHICLE_SETTING_PUSH_SWITCH_KEY"

        const val SP_VEHICLE_PLAY_BACK_DIALOG_KEY = "SP_VEHICLE_PLAY_BACK_DIALOG_KEY"

        /**
         * 车辆轨迹矫正
         */
        const val SP_VEHICLE_TRACK_CORRECTION_KEY = "SP_VEHICLE_TRACK_CORRECTION_KEY"

        const val SP_LEADER_SERVICE_EXPIRE = "SP_LEADER_SERVICE_EXPIRE"

        const val SP_LEADER_SERVICE_EXPIRE_ONE = "SP_LEADER_SERVICE_ONE"

        const val SP_SERVICE_AGREEMENT_PRIVACY_POLICY = "SP_SERVICE_AGREEMENT_PRIVACY_POLICY.sp"

        /**
         * 退出登录时清除的SP文件
         */
        const val SP_COMMON_LOGIN_OUT_CLEAR = "SP_COMMON_LOGIN_OUT_CLEAR.sp"

        //----------------业务------------------
        /**
         * 保存司机车辆绑定信息
         */
        const val SP_DRIVER_VEHICLE_INFO_KEY = "SP_DRIVER_VEHICLE_INFO_KEY"

        /**
         * 保存用户信息
         */
        private const val SP_DRIVER_FILE_NAME = "DRIVER_USER.sp"
        private const val SP_FILE_NAME = "USER.sp"
        //----------------保存Key------------------
        /**
         * 保存司机用户信息Key
         */
        private const val SP_DRIVER_USER_KEY = "SP_DRIVER_USER_KEY"
        private const val SP_USER_KEY = "SP_USER_KEY"

        /**
         *一次配置相关
         */
        private const val SP_ONE_NAME = "ONE.sp"
        /**
         * Key under which ONE.sp holds the FirstEntity JSON.
         */
        private const val SP_ONE_KEY = "SP_ONE_KEY"

    }
}
