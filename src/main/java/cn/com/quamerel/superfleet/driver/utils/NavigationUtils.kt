/*
 * Gathers the code that opens the driver app's screens. Each method builds an explicit Intent for
 * one activity and adds extras under string keys. It then starts the activity directly, through
 * startActivityForResult with a request code, or through a launcher the caller registered. Most
 * methods act only when ClickGuard.isAllowClick() returns true and do nothing otherwise.
 * toDriverLoginActivity, toScanIdCardActivity, the protocol and web pages and
 * toClockingRecordActivity skip that check. toLoginOrMain is the branch point used after logout,
 * choosing login or home by the stored token.
 */
package cn.com.quamerel.superfleet.driver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import app.deviceid.ClickGuard
import common.ScanConfig
import common.ScanFileUtils
import app.driver.home.DriverHomeTaskHolder
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.ui.ProtocolActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverBillDetailsActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverRelevanceTaskActivity
import cn.com.quamerel.superfleet.driver.ui.home.bill.DriverTransportEditBillActivity
import cn.com.quamerel.superfleet.driver.ui.home.receipt.DriverReceiptActivity
import cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity
import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMaintenanceRescueActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverPersonalDataActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverPersonalDataEditActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverPhotoUploadActivity
import cn.com.quamerel.superfleet.driver.ui.mine.SettingActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverCertificateManagementActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverSwitchVehiclesActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleDetailsEditActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.NewEnergyDetailsActivity
import com.baidu.ocr.ui.activity.LicenseInfoScannerActivity

object NavigationUtils {
    /**
     * 登录或跳转主页
     */
    fun toLoginOrMain(context: Context) {
        val mUser = AccountManager.getInstance().getDriverUser()
        // TextUtils.isEmpty treats a null user, a null token and an empty token alike, so all
        // three lead to the login screen.
        if (!TextUtils.isEmpty(mUser?.token)) {
            toDriverMainActivity(context)
        } else {
            toDriverLoginActivity(context)
        }
    }

    /**
     * 司机登录
     */
    private fun toDriverLoginActivity(context: Context) {
        val intent = Intent(context, DriverLoginActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context; without it the platform refuses such a start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /***************************************************Home***************************************************/
    /**
     * 司机首页
     */
    fun toDriverMainActivity(context: Context) {
        // Unlike the login route, the home route is guarded, so when toLoginOrMain finds a token
        // but ClickGuard refuses, no screen is opened at all.
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /****************************************************Mine***************************************************/

    /**
     * 司机信息
     */
    fun toDriverPersonalDataActivity(context: Context) {
        if (ClickGuard.isAllowClick()) {
            context.startActivity(Intent(context, DriverPersonalDataActivity::class.java))
        }
    }

    /**
     * 司机信息编辑
     */
    fun toDriverPersonalDataEditActivity(
        activity: Activity,
        requestDataLauncher: ActivityResultLauncher<Intent?>
    ) {
        if (ClickGuard.isAllowClick()) {
            // The result is delivered to the callback registered with requestDataLauncher;
            // activity only serves as the Intent's context.
            requestDataLauncher.launch(Intent(activity, DriverPersonalDataEditActivity::class.java))
        }
    }

    /**
     * 司机证件管理
     */
    fun toDriverCertificateManagementActivity(context: Context) {
        if (ClickGuard.isAllowClick()) {
            context.startActivity(Intent(context, DriverCertificateManagementActivity::class.java))
        }
    }

    /**
     * 驾照信息-图片
     * @param url 驾驶证url
     */
    fun toDriverPhotoUploadActivity(activity: Activity, url: String?, requestCode: Int = -1) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(activity, DriverPhotoUploadActivity::class.java)
            // A null url is stored as a null imageUrl extra.
            intent.putExtra("imageUrl", url)
            // With the default requestCode of -1, startActivityForResult delivers no result back
            // to the caller, as plain startActivity would.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 扫描身份证
     */
    fun toScanIdCardActivity(activity: Activity, requestCode: Int) {
        // 先准备好扫描结果的输出目录和文件
        ScanFileUtils.prepareDir(ScanConfig.cacheDir)
        val outPutFilePath = ScanConfig.outputPath
        ScanFileUtils.prepareFile(outPutFilePath)
        val intent = Intent(activity, LicenseInfoScannerActivity::class.java)
        // The scanner writes its result to the file just prepared at ScanConfig.outputPath, so the
        // directory and file must exist before launch.
        intent.putExtra(
            "outputFilePath",
            outPutFilePath
        )
        // The contentType extra tells LicenseInfoScannerActivity which document side to read, here
        // the front of the ID card.
        intent.putExtra(
            "contentType",
            "IDCardFront"
        )
        activity.startActivityForResult(intent, requestCode)
    }


    /***
     * 设置
     */
    fun toSettingActivity(context: Context) {
        if (ClickGuard.isAllowClick()) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }


    /**
     * 协议跳转
     * @param context
     */
    fun toUserProtocol(context: Context) {
        val intent = Intent(context, ProtocolActivity::class.java)
        // ProtocolActivity serves the user agreement, the privacy policy and generic web pages;
        // only the title and URL extras differ.
        intent.putExtra("INTENT_AGREE_TITLE_KEY", "用户协议")
        intent.putExtra(
            "INTENT_KEY_AGREE_CONTENT_URL",
            Constant.WebUrl.WEB_URL_USER_AGREEMENT
        )
        context.startActivity(intent)
    }

    /**
     * 隐私政策跳转
     * @param context
     */
    fun toPrivacyPolicy(context: Context) {
        val intent = Intent(context, ProtocolActivity::class.java)
        intent.putExtra("INTENT_AGREE_TITLE_KEY", "隐私政策")
        intent.putExtra(
            "INTENT_KEY_AGREE_CONTENT_URL",
            Constant.WebUrl.WEB_URL_PRIVACY_POLICY
        )
        context.startActivity(intent)
    }

    /**
     * 通用web页面
     */
    fun toWebViewActivity(context: Context, url: String, title: String = "") {
        val intent = Intent(context, ProtocolActivity::class.java)
        // title defaults to an empty string, so a caller that omits it still sends the key.
        intent.putExtra("INTENT_AGREE_TITLE_KEY", title)
        intent.putExtra("INTENT_KEY_AGREE_CONTENT_URL", url)
        context.startActivity(intent)
    }


    /**
     * 司机手机号换绑
     */
    fun toDriverEditPhoneActivity(context: Context) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverEditPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 运力切换
     */
    fun toDriverSwitchVehiclesActivity(
        activity: Activity,
        requestDataLauncher: ActivityResultLauncher<Intent?>
    ) {
        if (ClickGuard.isAllowClick()) {
            requestDataLauncher.launch(Intent(activity, DriverSwitchVehiclesActivity::class.java))
        }
    }

    /**
     * 车辆详情编辑
     */
    fun toDriverVehicleDetailsEditActivity(context: Context) {
        if (ClickGuard.isAllowClick()) {
            context.startActivity(Intent(context, DriverVehicleDetailsEditActivity::class.java))
        }
    }


    /**
     * 司机维保救援
     */
    fun toDriverMaintenanceRescueActivity(context: Context) {
        if (ClickGuard.isAllowClick()) {
            context.startActivity(Intent(context, DriverMaintenanceRescueActivity::class.java))
        }
    }
    /**
     * Both extras are always sent, carrying 0 and -1 when the caller passes nothing.
     */
    fun toDriverBillActivity(context: Context, type: Int = 0, id: Int = -1) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverBillActivity::class.java)
            intent.putExtra("INTENT_KEY_TYPE", type)
            intent.putExtra("INTENT_KEY_ID", id)
            context.startActivity(intent)
        }
    }
    fun toDriverTransportEditBillActivity(context: Context, id: Int? = -1, type: Int = -1) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverTransportEditBillActivity::class.java)
            // Because id is Int?, this resolves to the Serializable overload of putExtra; a null
            // id is stored as a null extra rather than -1.
            intent.putExtra("INTENT_KEY_ID", id)
            intent.putExtra("INTENT_KEY_TYPE", type)
            context.startActivity(intent)
        }
    }
    /**
     * ids travels as one nullable string extra, and type as a nullable Int, so a null type is sent
     * as a null extra as well.
     */
    fun toDriverRelevanceTaskActivity(context: Context, ids: String? = null, type: Int?=-1) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverRelevanceTaskActivity::class.java)
            intent.putExtra("INTENT_KEY_DATA", ids)
            intent.putExtra("INTENT_KEY_TYPE", type)
            context.startActivity(intent)
        }
    }
    fun toDriverReceiptActivity(context: Context, id: Int = -1) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverReceiptActivity::class.java)
            intent.putExtra("INTENT_KEY_ID", id)
            context.startActivity(intent)
        }
    }

    /**
     * 司机任务列表
     */
    fun toTaskActivity(context: Context, id:Int?,data:DriverHomeCurrentTaskEntity) {
        if (ClickGuard.isAllowClick()) {
            // The task entity goes through DriverHomeTaskHolder instead of the Intent, and it is
            // set before startActivity so the holder already has it when the launch is requested;
            // only id travels as an extra.
            DriverHomeTaskHolder.setCurrentTask(data)
            val intent = Intent(context, DriverTaskActivity::class.java)
            intent.putExtra("INTENT_KEY_ID", id)
            context.startActivity(intent)
        }

    }

    fun toDriverBillDetailsActivity(context: Context, id: Int? = -1, type: Int = 0) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, DriverBillDetailsActivity::class.java)
            // id is Int? here too, so this is the Serializable overload, and a null id arrives as
            // a null extra.
            intent.putExtra("INTENT_KEY_ID", id)
            intent.putExtra("INTENT_KEY_TYPE", type)
            context.startActivity(intent)
        }
    }


    /**
     * 打卡记录页面
     */
    fun toClockingRecordActivity(context: Context) {
        // This route has no ClickGuard check and no flags, so it needs an Activity context or
        // another context that may start activities.
        val intent = Intent(context, DriverClockingRecordActivity::class.java)
        context.startActivity(intent)
    }
    fun toNewEnergyDetailsActivity(context: Context, type: Int = 0) {
        if (ClickGuard.isAllowClick()) {
            val intent = Intent(context, NewEnergyDetailsActivity::class.java)
            // type defaults to 0 when the caller gives none.
            intent.putExtra("INTENT_KEY_TYPE", type)
            context.startActivity(intent)
        }
    }

}
