/*
 * Shows a task's detail web page and turns the two bottom buttons into actions chosen by the
 * current task's status. The task id from the extras builds the page URL in initData. onViewReady
 * reads the task held by DriverHomeTaskHolder to set the button labels and to pick the navigation
 * target. TaskActions reads that holder again at click time and follows the same status table. The
 * navigation pop-up is built in onViewReady, which must run before onNavigateClick. Any emission
 * of the view model's task detail posts an app event and closes the screen.
 */
package cn.com.quamerel.superfleet.driver.ui.home.task

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import cn.com.quamerel.superfleet.driver.BR
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverNavigation
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverTaskBinding
import cn.com.quamerel.superfleet.driver.ui.home.DriverHomeViewModel
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.CallPhoneUtils
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import cn.com.quamerel.superfleet.driver.utils.PackageUtils
import cn.com.quamerel.superfleet.driver.utils.UpdateClickBgUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import com.google.gson.Gson
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.driver.home.DriverHomeTaskHolder
import bridge.JsEventListener
import app.driver.navigation.NavigationPopup
import app.deviceid.ResourceUtils
import app.util.stringOrDefault

class DriverTaskActivity : BaseMvvmActivity<ActivityDriverTaskBinding, DriverHomeViewModel>() {

    /**
     * Set in handleExtras, and a missing key gives 0 there. If it is never set, the URL built in
     * initData ends in ?id=null.
     */
    private var taskId: Int? = null

    /**
     * Resolved once, on first use, from the installed map apps. NONE makes the navigate button
     * show a toast instead of the pop-up.
     */
    private val mMapApk: DriverNavigation by lazy { PackageUtils.isMapApk(this) }
    /**
     * Assigned in onViewReady, so onNavigateClick throws if it runs before that.
     */
    private lateinit var mPopWindow: NavigationPopup
    override fun handleExtras(extras: Bundle) {
        super.handleExtras(extras)
        taskId = extras.getInt("INTENT_KEY_ID")
    }
    override fun initViewModel(): DriverHomeViewModel {
        return createViewModel(DriverHomeViewModel::class.java)
    }

    override fun initData() {
        mBinding.webView.loadUrl(Constant.WebUrl.WEB_URL_TASK_DETAILS + "?id=" + taskId)
        mBinding.webView.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden. Any lower value shows it again and sets its progress,
                // so a new load brings it back.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }

        }

        val webViewUA = mBinding.webView.settings
        val token = AccountManager.getInstance().getDriverUser()?.token
        val headersMap = HashMap<String, String>()
        headersMap["token"] = token.stringOrDefault()
        headersMap["os"] = "Android"
        // The whole user agent is replaced by a JSON object holding the token and os fields,
        // rather than added to the default string.
        webViewUA.userAgentString = Gson().toJson(headersMap).toString()

        // the page asks for a phone number to be dialled; other events keep their default handling
        mBinding.webView.setJSEventListener(object : JsEventListener {
            override fun onMessage(message: String?) {
                // The raw message, which may be null, is passed on as the number to dial.
                CallPhoneUtils.setPhone(this@DriverTaskActivity, message)
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_task
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig()
            .addBindingParam(BR.click, TaskActions())
    }

    override fun onViewReady() {
        super.onViewReady()
        val bean = DriverHomeTaskHolder.getCurrentTask()
        // Status 5 labels the buttons reject and accept. Statuses 20, 39, 50 and -1 label them
        // receipt upload and bill upload. Any other status, or no task, keeps the layout's labels,
        // and the click handlers then do nothing.
        when (bean?.status) {
            5 -> {
                mBinding.tvHomeCompletedReceipt.text = "拒绝任务"
                mBinding.tvHomeCompletedBill.text = "接受任务"
            }
            20, 39, 50, -1 -> {
                mBinding.tvHomeCompletedReceipt.text = "回单上传"
                mBinding.tvHomeCompletedBill.text = "票据上传"
            }
        }

        mPopWindow = NavigationPopup(this, false, mMapApk).apply {
            setOnItemClickListener(object : NavigationPopup.OnItemClickListener {

                override fun onItemClick(type: Int) {
                    var lat = 0.0
                    var lng = 0.0
                    var address = ""
                    val points = bean?.points
                    // The coordinates stay 0.0 when there is no task, no points, or a last point
                    // without them, so the check below fails.
                    if (bean != null && !points.isNullOrEmpty()) {
                        // navigate to the last point of the task
                        val point = points[points.size - 1]
                        lat = point?.lat ?: 0.0
                        lng = point?.lng ?: 0.0
                        address = point?.address ?: ""
                    }
                    // Both values must be positive; for example, lat 31.2 with lng 0.0 shows the
                    // address error toast. Type 0 opens Gaode, type 1 opens Baidu, and other types
                    // do nothing.
                    if (lat > 0 && lng > 0) {
                        when (type) {
                            0 -> PackageUtils.goGaodeMap(
                                this@DriverTaskActivity,
                                lat, lng, address
                            )
                            1 -> PackageUtils.goBaiduMap(
                                this@DriverTaskActivity,
                                lat, lng, address
                            )
                            else -> {
                            }
                        }
                    } else {
                        ToastUtils.s("地址异常")
                    }
                }
            })
        }

        // Each emission, whatever its value, posts EVENT_APP_DRIVER_TASK with true and then closes
        // this screen.
        mViewModel.getTaskDetail().observe(this) {
            AppLiveEventBus.postEvent("EVENT_APP_DRIVER_TASK", AppLiveEvent(true))
            finish()
        }
        // Pairs each clickable view with the drawable that UpdateClickBgUtils applies as its
        // pressed-state background.
        arrayOf(
            mBinding.llNavigationLayout to R.drawable.drawable_blue_rectangle_35,
            mBinding.tvHomeCompletedReceipt to R.drawable.drawable_blue_rectangle_35,
            mBinding.tvHomeCompletedBill to R.drawable.drawable_blue_rectangle_35_normal
        ).forEach {
            UpdateClickBgUtils.updateClickDbView(
                it.first, ResourceUtils.getDrawable(
                    it.second
                )
            )
        }
    }

    /**
     * Bound as BR.click in getDataBindingConfig.
     */
    inner class TaskActions {
        fun onNavigateClick() {
            if (mMapApk == DriverNavigation.NONE) {
                ToastUtils.s("请安装地图APP\n建议安装地图APP")
            } else {
                mPopWindow.showAtBottom(mBinding.llDriverTaskLayout)
            }
        }

        fun onRejectClick() {
            val bean = DriverHomeTaskHolder.getCurrentTask()
            when (bean?.status) {
                5 -> {
                    SystemDialog(this@DriverTaskActivity)
                        .setTitleText("拒绝任务")
                        .setDescText("任务拒绝后将通知后台管理员，进行重新分派。您确认拒绝吗？")
                        .setListener(object : SystemDialog.ButtonClickListener {
                            override fun onConfirm() {
                                // Runs only after the user confirms the dialog. bean is non-null
                                // here because its status matched 5.
                                mViewModel.loadTaskStatus(bean.id)
                            }

                        }).show()
                }
                20, 39, 50, -1 -> {
                    // A null id is passed on as -1.
                    NavigationUtils.toDriverReceiptActivity(this@DriverTaskActivity, bean.id ?: -1)
                }
            }
        }

        fun onBillUploadClick() {
            val bean = DriverHomeTaskHolder.getCurrentTask()
            when (bean?.status) {
                5 -> {
                    // For status 5 this button is labelled accept.
                    mViewModel.loadTaskDetail(bean.id)
                }
                20, 39, 50, -1 -> {
                    NavigationUtils.toDriverBillActivity(this@DriverTaskActivity)
                }
            }
        }
    }
}
