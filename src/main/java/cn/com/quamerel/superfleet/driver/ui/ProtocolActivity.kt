/*
 * Shows a titled web page whose title and URL arrive as intent extras, and reports an analytics
 * event for three known titles each time the screen resumes. handleExtras stores the two strings.
 * onSetupComplete pushes the title into titleState for data binding and loads the URL. It also
 * ties a progress bar to page load progress, replaces the web view's user agent with a JSON token
 * payload and attaches a JS event listener in which only phone messages do work. The web view is
 * destroyed in onDestroy before the base class runs.
 */
package cn.com.quamerel.superfleet.driver.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.ObservableField
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityProtocolBinding
import cn.com.quamerel.superfleet.driver.utils.CallPhoneUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.network.model.BuriedPointViewModel
import com.google.gson.Gson
import java.util.HashMap
import bridge.JsEventListener
import bridge.ResponseCallback

class ProtocolActivity : BaseMvvmActivity<ActivityProtocolBinding, BuriedPointViewModel>() {

    //页面标题
    private var agreeTitle: String? = null
    /**
     * Both fields stay null when the extras lack their keys; a null URL means nothing is loaded,
     * and a null title reports no event.
     */
    private var agreeContentUrl: String? = null

    /**
     * Wraps the ObservableField so data binding sees title changes made with set after the layout
     * is inflated.
     */
    class TitleHolder{
        val title = ObservableField<String>()
    }
    //页面标题数据
    val  titleState = TitleHolder()

    private var webSettings: WebSettings? = null

    override fun initViewModel(): BuriedPointViewModel =  createViewModel(BuriedPointViewModel::class.java)

    override fun getLayoutId(): Int  =  R.layout.activity_protocol

    override fun handleExtras(bundle: Bundle) {
        agreeTitle = bundle.getString("INTENT_AGREE_TITLE_KEY")
        agreeContentUrl = bundle.getString("INTENT_KEY_AGREE_CONTENT_URL")
    }
    
    
    override fun initData() {
    }

    override fun onDestroy() {
        binding.webView.destroyWebView() //干掉
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so leaving and returning to the page reports the event again;
        // titles other than the three listed report nothing.
        agreeTitle?.let {
            when(it){
                "关于我们"  -> viewModel.reportEvent("AboutUs")
                "故障诊断" -> viewModel.reportEvent("FaultDiagnosis")
                "打卡记录" -> viewModel.reportEvent("ClockRecords")
            }
        }
    }

    override fun onSetupComplete() {
        titleState.title.set(agreeTitle)
        binding.headerBar.rightView?.visibility = View.GONE
        agreeContentUrl?.let {
            binding.webView.loadUrl(it)
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden; any lower value shows it and sets its progress, so a
                // new load after completion brings it back.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.apply {
                        visibility = View.VISIBLE
                        progress = newProgress
                    }
                }
            }
        }

        webSettings = binding.webView.settings

        val hashMap = HashMap<String, String>()
        // The user agent is replaced outright by a JSON object with token and os keys, not
        // appended to the default string; with no logged-in user the token is whatever
        // stringOrDefault returns for null.
        hashMap["token"] = AccountManager.getInstance().getDriverUser()?.token.stringOrDefault()
        hashMap["os"] = "Android"
        val json = Gson().toJson(hashMap)
        webSettings?.userAgentString = json.toString()
        binding.webView.setJSEventListener(object : JsEventListener {
            override fun onClose() {
                super.onClose()
            }

            // Of the bridge callbacks only this one does work, passing the phone string from the
            // page to CallPhoneUtils; the rest defer to the listener's defaults.
            override fun onMessage(phone: String?) {
                CallPhoneUtils.setPhone(this@ProtocolActivity, phone)
            }

            override fun onBack() {
                super.onBack()
            }

            override fun onRegisterHandler(param: String?, jsCallback: ResponseCallback?) {
                super.onRegisterHandler(param, jsCallback)
            }

            override fun onReceivedTitle(view: WebView?, param: String?) {
                super.onReceivedTitle(view, param)
            }

            override fun onHttpGet(param: String?, jsCallback: ResponseCallback?) {
                super.onHttpGet(param, jsCallback)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onData(param: String?) {
                super.onData(param)
            }

            override fun onHttpPost(param: String?, jsCallback: ResponseCallback?) {
                super.onHttpPost(param, jsCallback)
            }

            override fun onGetEChartOption(param: String?, jsCallback: ResponseCallback?) {
                super.onGetEChartOption(param, jsCallback)
            }

            override fun onDefaultHandler(eventName: String?, callback: ResponseCallback?) {
                super.onDefaultHandler(eventName, callback)
            }
        })
    }

    /**
     * Hands titleState to the layout's data binding under variable id 3, so binding expressions
     * can read the title set in onSetupComplete.
     */
    override fun getDataBindingConfig(): DataBindingConfig? = DataBindingConfig().addBindingParam(3, titleState)

}
