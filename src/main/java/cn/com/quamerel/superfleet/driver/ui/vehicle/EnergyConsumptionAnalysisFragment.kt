/*
 * Shows the energy-analysis web page for the current vehicle's VIN in a WebView with a progress
 * bar. loadWebPage builds the URL from the VIN in stored user info and puts the user's token and
 * the os name, as a JSON string, into the WebView's user-agent setting. The first lazy load calls
 * it and registers for EVENT_APP_VEHICLE, so a vehicle switch reloads the page for the new VIN.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.databinding.FragmentEnergyConsumptionAnalysisBinding
import cn.com.quamerel.superfleet.driver.utils.GetUserInfoUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.google.gson.Gson
import app.util.stringOrDefault

class EnergyConsumptionAnalysisFragment : BaseMvvmFragment<FragmentEnergyConsumptionAnalysisBinding, EnergyConsumptionAnalysisViewModel>() {

    private var vin: String? = null

    companion object {}

    override fun provideViewModel(): EnergyConsumptionAnalysisViewModel {
        return obtainViewModel(EnergyConsumptionAnalysisViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        vin = bundle.getString("INTENT_KEY_VIN")
    }

    private fun loadWebPage() {
        // The VIN from stored user info replaces any value taken from the arguments, so the page
        // always follows the current vehicle.
        vin = GetUserInfoUtils.getVin()
        mBinding.webView.loadUrl(Constant.WebUrl.WEB_URL_ENERGY_ANALYSIS + "?vin=" + vin)
        val settings = mBinding.webView.settings
        val headers = HashMap<String, String>()
        headers["token"] = AccountManager.getInstance().getDriverUser()?.token.stringOrDefault()
        headers["os"] = "Android"
        // The user agent becomes a JSON object with token and os keys; a missing user or token
        // falls back to stringOrDefault's default.
        val header = Gson().toJson(headers).toString()
        settings.userAgentString = header
    }

    override fun loadData() {
        loadWebPage()
        // The bar is hidden only at 100; every lower value shows it with that progress.
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }
        }
        // Registered in loadData, so the observer is attached only once the lazy first load has
        // run.
        AppLiveEventBus.getChannel("EVENT_APP_VEHICLE")
            .observe(this) {
                onVehicleEvent(it)
            }
    }

    /**
     * 处理车辆事件的回调
     * 该方法在接收到车辆事件时被调用，首先加载网页，然后通过JavaScript刷新当前页面
     *
     * @param event 触发的车辆事件，包含了事件的相关信息
     */
    private fun onVehicleEvent(event: AppLiveEvent) {
        loadWebPage()
        // After loading the URL for the new VIN, the page is also told to reload itself through
        // JavaScript.
        mBinding.webView.loadUrl("javascript:window.location.reload(true)")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_energy_consumption_analysis
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and still reaches the WebView through mBinding, so the
        // binding must stay usable at this point.
        mBinding.webView.destroy()
    }
}
