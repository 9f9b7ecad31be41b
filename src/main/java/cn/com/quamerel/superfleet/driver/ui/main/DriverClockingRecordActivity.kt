/*
 * Shows a driving clock-in web page inside a WebView and keeps that page supplied with the
 * driver's location, vehicle and login details. The page URL carries the vehicle VIN and driver
 * id, and the WebView user agent string carries a JSON map with coordinates, address, OS, token
 * and username. Setup first loads the page with a token-only user agent. It then requests a
 * location; each location fix rebuilds the user agent and reloads the page. A TimerViewModel
 * count-up, started after the first fix and paused with the activity, triggers further location
 * requests, and returning from vehicle switching reloads with the new VIN.
 */
package cn.com.quamerel.superfleet.driver.ui.main

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import app.location.LocationHelper
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.bridge.state.TimerViewModel
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverClockingRecordBinding
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.baidu.mapapi.model.LatLng
import com.base.artical.ui.activity.BaseDataBindingActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import com.google.gson.Gson
import bridge.JsEventListener
import bridge.ResponseCallback

class DriverClockingRecordActivity : BaseDataBindingActivity<ActivityDriverClockingRecordBinding>() {
    private lateinit var mTimerViewModel: TimerViewModel
    /**
     * Stays null until onSetupComplete, so any user agent update made before then is dropped by
     * the safe calls.
     */
    private var webSettings: WebSettings? = null
    private var vin: String? = null
    private var driverId: Int? = null
    /**
     * Set by the first location fix; until then onResume does not start the count-up, so no timer
     * runs before a location is known.
     */
    private var shouldRefreshTimer = false
    /**
     * Last known position and address, reused when the vehicle changes so the user agent keeps the
     * coordinates without a new location request.
     */
    private var location: LatLng? = null
    val titleHolder = TitleHolder()
    /**
     * 120000 ms is two minutes, the value passed to every startCountUp call.
     */
    private val refreshIntervalMillis: Long = 120000
    private var address: String = ""

    /**
     * autoStartTimer is true only for the first request from setup; requests driven by the timer
     * pass false so they don't start another count-up.
     */
    private fun requestLocation(autoStartTimer: Boolean) {
        LocationHelper.getInstance()
            .requestLocation(this@DriverClockingRecordActivity, object : LocationHelper.LocationCallback {
                override fun onLocationReceived(city: String, address: String, latLng: LatLng) {
                    location = latLng
                    this@DriverClockingRecordActivity.address = address
                    val headMap: MutableMap<String, Any?> = HashMap()
                    val token = AccountManager.getInstance().getDriverUser()?.token
                    val userInfo = AccountManager.getInstance().getDriverUser()?.user
                    headMap["lon"] = latLng.longitude
                    headMap["lat"] = latLng.latitude
                    headMap["address"] = address
                    headMap["os"] = "Android"
                    // Missing token or username falls back through stringOrDefault, so these keys
                    // are always present in the JSON.
                    headMap["token"] = token.stringOrDefault()
                    headMap["name"] = userInfo?.username.stringOrDefault()
                    val gson = Gson()
                    // The page reads location and identity from the user agent, so it is replaced
                    // before the reload below.
                    webSettings?.userAgentString = gson.toJson(headMap).toString()
                    // Kotlin string concatenation prints null values literally, so without vehicle
                    // info the query reads vin=null.
                    binding.webView.loadUrl(
                        Constant.WebUrl.WEB_URL_DRIVING_CLOCKING + "?vin=" + vin + "&driverId=" + driverId
                    )
                    binding.webView.loadUrl("javascript:window.location.reload(true)")
                    // Location is stopped after one fix; later fixes come only from new
                    // requestLocation calls.
                    LocationHelper.getInstance().stopLocation()
                    shouldRefreshTimer = true
                    if (autoStartTimer) {
                        mTimerViewModel.startCountUp(
                            refreshIntervalMillis
                        )
                    }
                }


                override fun onLocationUnavailable() {
                    // Only a toast is shown; the user agent, page and timer state stay as they
                    // were.
                    ToastUtils.s("定位失败")
                }
            })
    }

    override fun initData() {

    }

    /**
     * mTimerViewModel is lateinit, so it must be assigned before any location callback or onResume
     * uses it, or access throws.
     */
    override fun onViewReady() {
        super.onViewReady()
        mTimerViewModel = TimerViewModel()
        // Each countUpData emission asks for a new location without restarting the timer.
        mTimerViewModel.countUpData.observe(this) {
            requestLocation(false)
        }
    }

    override fun getLayoutId() = R.layout.activity_driver_clocking_record

    override fun onDestroy() {
        // Pending timer work is cancelled before the web view is torn down and before base class
        // cleanup.
        mTimerViewModel.cancelJobs()
        binding.webView.destroyWebView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the count-up while paused means no location requests or reloads happen in the
        // background.
        mTimerViewModel.cancelJobs()
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefreshTimer) {
            mTimerViewModel.startCountUp(
                refreshIntervalMillis
            )
        }
    }

    /**
     * Receives the result of the vehicle switching screen opened from the page's back event;
     * anything other than RESULT_OK leaves VIN and page unchanged.
     */
    private val vehicleSwitchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                //切换车辆后更新Vin
                vin = AccountManager.getInstance().getDriverVehicleInfo()?.vin
                binding.webView.loadUrl(
                    Constant.WebUrl.WEB_URL_DRIVING_CLOCKING + "?vin=" + vin + "&driverId=" + driverId
                )
                binding.webView.loadUrl("javascript:window.location.reload(true)")
                //更新UserAgent中的定位和用户信息
                val headMap: MutableMap<String, Any?> = HashMap()
                val token = AccountManager.getInstance().getDriverUser()?.token
                val userInfo = AccountManager.getInstance().getDriverUser()?.user
                // If no fix has arrived yet, location is null and Gson omits these null keys by
                // default, so the JSON then holds only address, os, token and name.
                headMap["lon"] = location?.longitude
                headMap["lat"] = location?.latitude
                headMap["address"] = address
                headMap["os"] = "Android"
                headMap["token"] = token.stringOrDefault()
                headMap["name"] = userInfo?.username.stringOrDefault()
                val gson = Gson()
                webSettings?.userAgentString = gson.toJson(headMap).toString()
            }
        }

    /**
     * Order matters here: the page is loaded, then the progress bar is hooked up, then the user
     * agent is set, and only after that is the first location requested.
     */
    override fun onSetupComplete() {
        titleHolder.title.set("驾驶打卡")
        binding.headerBar.rightView?.isVisible = false
        // driverId and vin are read once here and reused in every page and record URL; only vin is
        // refreshed, after a vehicle switch.
        driverId = AccountManager.getInstance().getDriverUser()?.user?.userId
        //初始化url地址
        vin = AccountManager.getInstance().getDriverVehicleInfo()?.vin
        binding.webView.loadUrl(
            Constant.WebUrl.WEB_URL_DRIVING_CLOCKING + "?vin=" + vin + "&driverId=" + driverId
        )
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides at 100 and otherwise shows with the current percentage.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }
        })
        webSettings = binding.webView.settings
        val token = AccountManager.getInstance().getDriverUser()?.token
        val headMap: MutableMap<String, Any?> = HashMap()
        headMap["token"] = token.stringOrDefault()
        val gson = Gson()
        // This first user agent holds only the token, e.g. {"token":"abc"}, until a location fix
        // replaces it with the full map.
        webSettings?.userAgentString = gson.toJson(headMap).toString()

        binding.headerBar.setRightText("打卡记录")
        binding.headerBar.rightView?.isVisible = true
        requestLocation(true)
        binding.webView.setJSEventListener(object : JsEventListener {

            override fun onClose() {
                super.onClose()

            }

            override fun onMessage(jsonString: String?) {
                super.onMessage(jsonString)
            }

            // The page's back event opens vehicle switching rather than closing the activity; the
            // result goes to vehicleSwitchLauncher. The other handlers below only delegate to the
            // base listener.
            override fun onBack() {
                super.onBack()
                NavigationUtils.toDriverSwitchVehiclesActivity(
                    this@DriverClockingRecordActivity,
                    vehicleSwitchLauncher
                )
            }

            override fun onRegisterHandler(interfaceName: String?, jsCallback: ResponseCallback?) {
                super.onRegisterHandler(interfaceName, jsCallback)

            }

            override fun onReceivedTitle(view: WebView?, url: String?) {
                super.onReceivedTitle(view, url)
            }

            override fun onHttpGet(id: String?, jsCallback: ResponseCallback?) {
                super.onHttpGet(id, jsCallback)

            }

            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
            }

            override fun onData(message: String?) {
                super.onData(message)
            }

            override fun onHttpPost(interfaceName: String?, jsCallback: ResponseCallback?) {
                super.onHttpPost(interfaceName, jsCallback)
            }

            override fun onGetEChartOption(value: String?, jsCallback: ResponseCallback?) {
                super.onGetEChartOption(value, jsCallback)
            }

            override fun onDefaultHandler(name: String?, jsCallback: ResponseCallback?) {
                super.onDefaultHandler(name, jsCallback)
            }
        })
    }

    /**
     * Hands the title holder and the record link listener to the layout through the binding
     * config.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
            return DataBindingConfig()
                .addBindingParam(3, titleHolder)
                .addBindingParam(2, RecordLinkClickListener())
        }

    /**
     * Observable title bound into the layout, set once in onSetupComplete.
     */
    class TitleHolder {
        val title = ObservableField<String>()
    }

    /**
     * Opens the clock-in record page in a separate web view screen, using the current VIN and
     * driver id in its query.
     */
    internal inner class RecordLinkClickListener : HeaderBar.OnBackClickListener {
        override fun onClick() {
            NavigationUtils.toWebViewActivity(
                this@DriverClockingRecordActivity,
                Constant.WebUrl.WEB_URL_DRIVING_CLOCKING_RECORD + "?vin=" + vin + "&driverId=" + driverId,
                "打卡记录"
            )
        }
    }
}
