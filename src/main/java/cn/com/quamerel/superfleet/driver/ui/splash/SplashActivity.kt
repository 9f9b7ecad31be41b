/*
 * Runs the launch screen: it gates startup on a stored privacy-agreement flag, requests the app
 * version, and then either shows an update dialog or leaves for the login or main screen. initData
 * decides whether the agreement dialog must come first and then calls loadAppVersion. onViewReady
 * registers the download receiver, builds the update dialog and observes the version result. The
 * observer sets firstUrl before any dialog is shown, and the dialog's download callbacks rely on
 * it. Download progress arrives as broadcasts and is passed to the dialog, and every route away
 * from this screen goes through navigateToLoginOrMain, which also finishes it.
 */
package cn.com.quamerel.superfleet.driver.ui.splash

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.SuperFleetApp
import cn.com.quamerel.superfleet.driver.databinding.ActivitySplashBinding
import cn.com.quamerel.superfleet.driver.network.model.CommonViewModel
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.ServiceAgreementPrivacyPolicyDialog
import cn.com.quamerel.superfleet.driver.utils.InstallUtils
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import cn.com.quamerel.superfleet.driver.utils.StringUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.luck.picture.lib.tools.SPUtils
import common.ApiConfig
import common.Router
import app.deviceid.AppInfo
import download.DownloadHelper
import app.download.DownloadFileInfo
import app.update.AppUpdateDialog
import app.util.stringOrDefault
import java.io.File

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, CommonViewModel>() {

    /**
     * Request code matched in onActivityResult to retry the install.
     */
    private val REQUEST_UNKNOWN_APP = 10002
    private val apkName = "示例应用.apk"
    private val downloadAction = "download_helper"
    private val startText = "开始"
    private val pauseText = "暂停"

    private lateinit var downloadDir: File
    private var apkFile: File? = null
    private lateinit var firstUrl: String
    /**
     * Compared with startText in onDownloadStart to choose between starting and pausing the
     * download.
     */
    private var actionText = startText

    override fun getLayoutId(): Int = R.layout.activity_splash

    private lateinit var mDownloadHelper: DownloadHelper

    private lateinit var mUpdateDialog: AppUpdateDialog

    override fun initViewModel(): CommonViewModel {
        return createViewModel(CommonViewModel::class.java)
    }

    override fun initData() {
        val sp = SPUtils.getInstance("SP_SERVICE_AGREEMENT_PRIVACY_POLICY.sp")
        // The flag defaults to true, so the agreement dialog appears until onAgree stores false.
        val isServiceAgreementPrivacyPolicyShow = sp.getBoolean(
            "SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY", true
        )
        if (isServiceAgreementPrivacyPolicyShow) {
            val dialog = ServiceAgreementPrivacyPolicyDialog(this)
            dialog.setListener(object : ServiceAgreementPrivacyPolicyDialog.Listener {
                override fun onCancel() {
                    super.onCancel()
                    Router.instance.dispatch()
                }

                override fun onAgree() {
                    SPUtils.getInstance("SP_SERVICE_AGREEMENT_PRIVACY_POLICY.sp")
                        .put("SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY", false)
                    // On the agree path, network setup runs before the version request. The else
                    // branch requests the version with no such call here.
                    SuperFleetApp.initNetwork()
                    viewModel.loadAppVersion()
                }
            }).show()
        } else {
            viewModel.loadAppVersion()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun onViewReady() {
        super.onViewReady()
        //下载apk文件
        apkFile = File(getDownloadDir(), apkName)
        mDownloadHelper = DownloadHelper.getInstance()

        // 注册广播接收器
        val downloadFilter = IntentFilter().apply {
            addAction(downloadAction)
        }
        // From Android 13 a runtime receiver must declare an export flag. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, downloadFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, downloadFilter)
        }

        // 初始化 AppUpdateDialog
        mUpdateDialog = AppUpdateDialog(this).apply {
            setListener(object : AppUpdateDialog.UpdateListener {
                override fun onDownloadStart() {
                    if (TextUtils.equals(actionText, startText)) {
                        // firstUrl is a lateinit set only in the observer's status 1 branch. That
                        // branch is the only place in this class that shows the dialog, so
                        // firstUrl is set by the time this runs.
                        mDownloadHelper.startDownload(firstUrl, apkFile, downloadAction)
                            .submit(this@SplashActivity)
                        actionText = startText
                    } else {
                        mDownloadHelper.pauseDownload(firstUrl, apkFile, downloadAction)
                            .submit(this@SplashActivity)
                        actionText = pauseText
                    }
                }

                override fun onInstall() {
                    // 安装 APK
                    InstallUtils.checkIsAndroidOAndInstallApk(this@SplashActivity, apkFile)
                }

                override fun onPermissionDenied() {
                }

                override fun onCancel() {
                    navigateToLoginOrMain()
                }
            })
        }

        // 获取应用版本信息
        val appVersionLiveData = viewModel.appVersion
        appVersionLiveData.observe(this) {
            // A null result navigates away. The apply block below is skipped for null, so no
            // second navigation happens.
            if (it == null) {
                navigateToLoginOrMain()
            }
            it?.apply {
                // 1强制 2提示
                force = if (StringUtils().getVersionRenew(
                        AppInfo.getAppVersion(this@SplashActivity).stringOrDefault(), minBundleVersion
                    ) < 0
                ) {
                    1
                } else {
                    2
                }
                if (status == 1) {
                    firstUrl = ApiConfig.baseUrl() + filePath
                    // The dialog appears only when status is 1 and this comparison against
                    // versions is negative. For example, a result of -1 shows it, while 0 or above
                    // navigates on.
                    val result = StringUtils().getVersionRenew(AppInfo.getAppVersion(this@SplashActivity), versions)
                    if (result < 0) {
                        mUpdateDialog.showUpdateInfo(this, force == 1)
                        mUpdateDialog.showDialog()
                    } else {
                        navigateToLoginOrMain()
                    }
                } else {
                    navigateToLoginOrMain()
                }
            }
        }
    }

    // 广播接收器，用于接收下载进度和结果
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == downloadAction) {
                // Intents without this extra give null and are ignored.
                val info = intent.getSerializableExtra("sampleuser_download_extra")
                        as DownloadFileInfo?
                info?.let { mUpdateDialog.updateProgress(it) }
            }
        }
    }

    // 获取下载目录（外部应用私有存储）
    private fun getDownloadDir(): File {
        // Rebuilds the path when the lateinit was never set or the directory has since been
        // deleted, recreating the folder under the external cache directory.
        if (!this::downloadDir.isInitialized || !downloadDir.exists()) {
            downloadDir = File(getExternalCacheDir(), "download")
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
        }
        return downloadDir
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UNKNOWN_APP) {
            if (resultCode == RESULT_OK) {
                // Retries the install of the same apkFile once the returned request reports
                // RESULT_OK.
                InstallUtils.checkIsAndroidOAndInstallApk(this, apkFile)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewReady.
        unregisterReceiver(downloadReceiver)
    }

    private fun navigateToLoginOrMain() {
        NavigationUtils.toLoginOrMain(this@SplashActivity)
        // finish removes this screen, so back navigation does not return to it.
        finish()
    }
}
