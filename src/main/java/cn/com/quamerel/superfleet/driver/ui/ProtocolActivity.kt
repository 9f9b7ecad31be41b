package cn.com.quamerel.superfleet.driver.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.ObservableField
import util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityProtocolBinding
import cn.com.quamerel.superfleet.driver.utils.CallPhoneUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.network.model.BuriedPointViewModel
import com.google.gson.Gson
import java.util.HashMap
import jsbridge.JsCallback
import jsbridge.JsEventDispatcher
import jsbridge.JsEventListener

class ProtocolActivity : BaseMvvmActivity<ActivityProtocolBinding, BuriedPointViewModel>() {

    //页面标题
    private var agreeTitle: String? = null
    private var agreeContentUrl: String? = null

    class TitleHolder{
        val title = ObservableField<String>()
    }
    //页面标题数据
    val  titleState = TitleHolder()

    private var webSettings: WebSettings? = null

    override fun initViewModel(): BuriedPointViewModel? =  createViewModel(BuriedPointViewModel::class.java)

    override fun getLayoutId(): Int  =  R.layout.activity_protocol

    override fun handleExtras(bundle: Bundle) {
        agreeTitle = bundle.getString("INTENT_AGREE_TITLE_KEY")
        agreeContentUrl = bundle.getString("INTENT_KEY_AGREE_CONTENT_URL")
    }
    
    
    override fun initData() {
    }

    override fun onDestroy() {
        binding.webView.release() //干掉
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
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
        binding.headerBar.getRightView()?.visibility = View.GONE
        agreeContentUrl?.let {
            binding.webView.loadUrl(it)
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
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
        hashMap["token"] = AccountManager.getInstance().driverUser?.token.stringOrDefault()
        hashMap["os"] = "Android"
        val json = Gson().toJson(hashMap)
        webSettings?.userAgentString = json.toString()
        binding.webView.setJSEventListener(object : JsEventListener {
            override fun onReady() {
                JsEventDispatcher.onReady(this)
            }

            override fun onCallPhone(phone: String?) {
                CallPhoneUtils.setPhone(this@ProtocolActivity, phone)
            }

            override fun onClose() {
                JsEventDispatcher.onClose(this)
            }

            override fun onRequest(param: String?, jsCallback: JsCallback?) {
                JsEventDispatcher.onRequest(this, param, jsCallback)
            }

            override fun onPageEvent(view: WebView?, param: String?) {
                JsEventDispatcher.onPageEvent(this, view, param)
            }

            override fun onInvoke(param: String?, jsCallback: JsCallback?) {
                JsEventDispatcher.onInvoke(this, param, jsCallback)
            }

            override fun onProgress(view: WebView?, newProgress: Int) {
                JsEventDispatcher.onProgress(this, view, newProgress)
            }

            override fun onMessage(param: String?) {
                JsEventDispatcher.onMessage(this, param)
            }

            override fun onSubscribe(param: String?, jsCallback: JsCallback?) {
                JsEventDispatcher.onSubscribe(this, param, jsCallback)
            }

            override fun onUnsubscribe(param: String?, jsCallback: JsCallback?) {
                JsEventDispatcher.onUnsubscribe(this, param, jsCallback)
            }

            override fun onEvent(eventName: String?, callback: JsCallback?) {
                JsEventDispatcher.onEvent(this, eventName, callback)
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig? = DataBindingConfig().addBindingParam(3, titleState)

}
