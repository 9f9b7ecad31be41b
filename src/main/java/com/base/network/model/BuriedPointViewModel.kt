/*
 * Builds user-event records and uploads them. reportEvent asks buildEventData to refill one shared
 * map from the BuriedPoint.json asset, which maps class names to purposes. It uploads the map only
 * when the given class name matched a key. The class keeps one lazily created instance.
 */
package com.base.network.model

import android.text.TextUtils
import app.deviceid.AppInfo
import app.deviceid.AssetFiles
import app.deviceid.DeviceId
import app.deviceid.NetworkUtils
import app.userevent.UserEventUploader
import app.util.stringOrDefault as nonNullString
import com.base.BaseApplication
import com.base.artical.mvvm.BaseViewModel
import org.json.JSONObject
import callback.ResultCallback

class BuriedPointViewModel: BaseViewModel() {
    // 使用 单例模式 实例化该类
    companion object {
        // 使用 单例模式 实例化该类
        @Volatile
        private var instance: BuriedPointViewModel? = null

        /**
         * The volatile field lets the unlocked check see a fully built instance. The second check
         * inside the lock stops two threads from each creating one.
         */
        fun getInstance(): BuriedPointViewModel {
            if (instance == null) {
                synchronized(BuriedPointViewModel::class.java) {
                    if (instance == null) {
                        instance = BuriedPointViewModel()
                    }
                }
            }
            return instance!!
        }
    }

    private val sender = UserEventUploader(this)

    /**
     * The same map is reused for every event. buildEventData clears it, refills it and returns it,
     * so eventData and data are the same object.
     */
    private var data: MutableMap<String, Any> = HashMap()

    fun reportEvent(className: String) {
        val eventData = buildEventData(className)
        // The map is empty when the asset was blank, failed to parse, or had no key equal to
        // className. In those cases nothing is sent.
        if (data.isEmpty()) return
        sender.uploadEvent(eventData, BuriedPointCallback())
    }

    /**
     *
     * String operation:埋点操作（类名、方法名、控件名、接口URL等）
     * String applicationName:应用名称-固定
     * String applicationVersion：应用版本号
     * String equipment：设备型号
     * String equipmentId:设备唯一ID
     * String result：请求结果（成功、失败）
     * String duration:使用时长（默认为1）
     * String requestIp：当前设备IP
     * String systemVersion：当前系统版本号
     * String  purpose  : 防止操作
     * String  source   : APP
     * String  dataType : 固定值 FLEET_USER_EVENT
     */
    private fun buildEventData(className: String): MutableMap<String, Any> {
        // The map is cleared first so that fields from an earlier class name never carry over into
        // this event.
        data.clear()
        val assetFile = AssetFiles.readAssetFile(BaseApplication.getAppContext(), "BuriedPoint.json")
        if (!TextUtils.isEmpty(assetFile)) {
            try {
                val result = JSONObject(nonNullString(assetFile))
                // The loop stops at the first matching key and fills twelve fields. For example,
                // key MainActivity with value login gives operation ANDROID_DRIVER_<app
                // name>.MainActivity and purpose login.
                for (key in result.keys()) {
                    val value = result.getString(key)
                    if (className == key){
                        data["operation"] = "ANDROID_DRIVER_" + AppInfo.getAppName(BaseApplication.getAppContext()) + "." + className
                        data["purpose"] = value
                        data["applicationName"] = "FMS_DRIVER_ANDROID"
                        data["applicationVersion"] = AppInfo.getAppVersion(BaseApplication.getAppContext())
                        data["equipment"] = "ANDROID"
                        data["result"] = "OK"
                        data["duration"] = 1
                        data["requestIp"] = NetworkUtils.getLocalIpAddress(true)
                        data["systemVersion"] = NetworkUtils.getAndroidVersion()
                        data["equipmentId"] = DeviceId.uniqueId
                        data["source"] = "APP"
                        data["dataType"] = "FLEET_USER_EVENT"
                        break
                    }
                }
            } catch (ignored: Exception) { }
        }
        // Any exception is swallowed, so the map holds whatever was put into it before the
        // failure.
        return data
    }

    /**
     * The success result is ignored, and errors go to the interface's own onError.
     */
    class BuriedPointCallback : ResultCallback<Any> {
        override fun onSuccess(t: Any?, msg: String?) {

        }

        override fun onError(s: String?) {
            super.onError(s)
        }
    }
}
