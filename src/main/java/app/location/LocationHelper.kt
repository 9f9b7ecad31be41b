/*
 * Wraps the Baidu LocationClient to get a single position fix with address. requestLocation stores
 * the callback and a weak activity reference, then asks for the location permissions. If they are
 * denied, it reports that; if the GPS provider is off, it shows a settings dialog; otherwise it
 * calls start() and starts the client. The client reports back to onReceiveLocation on this same
 * object, which forwards the city, address and coordinates, or reports that no location is
 * available. stopLocation tears down the client and clears the callback.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequester
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import java.lang.ref.WeakReference

/**
 * Description: 定位
 *
 */
class LocationHelper : BDAbstractLocationListener() {

    /**
     * Only onLocationReceived must be implemented; the other callbacks default to doing nothing.
     */
    interface LocationCallback {
        fun start() {}
        fun onLocationReceived(city: String, address: String, latLng: LatLng)
        fun onDenied() {}

        /**
         * 定位失败或无城市信息
         */
        fun onLocationUnavailable() {}
    }

    /**
     * Held weakly because the shared instance outlives any one activity; the dialog and
     * startLocation quietly return if the activity has been collected.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var locationClient: LocationClient? = null

    private var locationOption: LocationClientOption? = null
    var callback: LocationCallback? = null

    val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Built once on first access and reused. A scan span of 0 plus once-location asks for one fix
     * rather than periodic updates, and the address flag is what fills city and addrStr for
     * onReceiveLocation.
     */
    val locationOp: LocationClientOption
        get() {
            if (locationOption == null) {
                locationOption = LocationClientOption()
                locationOption?.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                locationOption?.setCoorType("bd09ll")
                locationOption?.setScanSpan(0)
                locationOption?.setIsNeedAddress(true)
                locationOption?.setIgnoreKillProcess(true)
                locationOption?.setOpenGps(true)
                locationOption?.setOnceLocation(true)
                locationOption?.setIsNeedAltitude(false)
            }

            // Non-null here because the branch above assigns it on first access.
            return locationOption!!
        }

    private fun showGpsDialog() {
        val activity = activityRef?.get() ?: return
        SystemDialog(activity)
            .setTitleText("提示")
            .setDescText("定位失败，请检查是否开启了GPS定位")
            .setSubmitText("去打开")
            .setHideCancel(false)
            .setCancelableEnabled(false)
            .setListener(object : SystemDialog.ButtonClickListener {
                override fun onConfirm() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity.startActivityForResult(intent, 4)
                }
            }).show()
    }

    private fun startLocation() {
        val activity = activityRef?.get() ?: return
        // Set on every start, before the client is constructed on the first call.
        LocationClient.setAgreePrivacy(true)
        if (locationClient == null) {
            locationClient = LocationClient(activity)
        }
        locationClient?.apply {
            // Results come back to this helper's onReceiveLocation.
            registerLocationListener(this@LocationHelper)
            locOption = locationOp
            // A client that is already running is stopped first, so the restart takes a fresh
            // one-shot fix with the current options.
            if (isStarted) {
                stop()
            }
            start()
        }
    }

    /**
     * 执行定位
     */
    fun requestLocation(context: FragmentActivity, callback: LocationCallback) {
        // Kept in a field because onReceiveLocation, which runs later, reads it from there.
        this.callback = callback // 保存回调以便后续使用
        activityRef = WeakReference<FragmentActivity>(context)
        // 调用 PermissionRequester 请求权限
        PermissionRequester.requestPermissions(activityRef?.get() ?: return, permissions) { allGranted, success, denied ->
            onPermissionResult(context, callback, allGranted, success, denied)
        }
    }

    /**
     * The success and denied lists are not used; if any permission is missing, for example coarse
     * granted but fine denied, allGranted is false and only onDenied fires.
     */
    private fun onPermissionResult(context: FragmentActivity, callback: LocationCallback, allGranted: Boolean, success: List<String>, denied: List<String>) {
        if (allGranted) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked, so network-only location still leads to the
            // dialog.
            if ((lm.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
                callback.start()
                startLocation()
            } else {
                showGpsDialog()
            }
        } else {
            callback.onDenied()
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // The client is discarded after stopping, so the next startLocation builds a new one.
        locationClient?.apply {
            unRegisterLocationListener(getInstance())
            stop()
            locationClient = null
        }
        // With the callback cleared, a result that arrives late is dropped by the null check in
        // onReceiveLocation.
        callback = null
    }

    /**
     * 接收定位结果
     * 定位回调，接收定位结果
     */
    override fun onReceiveLocation(location: BDLocation?) {
        // A null location is reported as unavailable to any callback still set.
        if (location == null) {
            callback?.onLocationUnavailable()
            return
        }
        if (callback == null) return

        // A fix without a city, such as one without address data, counts as unavailable rather
        // than being delivered with empty fields.
        if (location.city != null) {
            callback?.onLocationReceived(
                location.city,
                location.addrStr,
                LatLng(location.latitude, location.longitude)
            )
        } else {
            callback?.onLocationUnavailable()
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller shares one helper.
         */
        private val instanceLazy = lazy { LocationHelper() }

        fun getInstance(): LocationHelper {
            return instanceLazy.value
        }
    }
}
