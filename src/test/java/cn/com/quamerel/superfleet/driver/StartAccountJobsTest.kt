/*
 * Covers the app's start and the account flows under Robolectric: the splash screen with its
 * consent dialog and version check, SMS login, the agreement pages, and changing the phone,
 * logging out and cancelling the account from the Mine tab. The consent flag in shared preferences
 * decides whether the splash asks for consent. restart marks consent as given so a test reaches
 * the version check, whose outcome depends on the installed version name set through the package
 * manager shadow. After each account action the stored token is read, and a null token together
 * with the login screen as the next started activity marks an ended session. Some tests stop the
 * server to see how the app behaves when no answer comes.
 */
package cn.com.quamerel.superfleet.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverEditPhoneBindingImpl
import cn.com.quamerel.superfleet.driver.ui.ProtocolActivity
import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverEditPhoneActivity
import cn.com.quamerel.superfleet.driver.ui.mine.DriverMineFragment
import cn.com.quamerel.superfleet.driver.ui.mine.SettingActivity
import cn.com.quamerel.superfleet.driver.ui.splash.SplashActivity
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.ServiceAgreementPrivacyPolicyDialog
import com.luck.picture.lib.tools.SPUtils
import jsbridge.JsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Start and account: consent, version check and update, login, agreement pages, change phone, log out, cancel account. */
@RunWith(RobolectricTestRunner::class)
class StartAccountJobsTest : AppTest() {

    /**
     * Each getter reads anew on every use, so it reflects the latest state.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * After the user agrees the key reads false, and after a refusal it keeps the default true, so
     * false skips the consent dialog.
     */
    private val consent get() = SPUtils.getInstance("SP_SERVICE_AGREEMENT_PRIVACY_POLICY.sp")
    /**
     * Null once the stored session is gone.
     */
    private val token get() = AccountManager.getInstance().getDriverUser()?.token

    /** A user's tap, a moment after the previous one. */
    private fun tap(view: View) {
        // One second on the shadowed clock keeps the click past the guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        waitFor { true }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // An exact 1080 by 4000 layout binds all rows of the short lists here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads from whichever dialog was shown last; the cast fails for a view that is not a
     * TextView.
     */
    private fun dialogView(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun installedVersion(name: String) {
        // Sets the version name the app reads from the package manager.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    /** A later start of the app (consent given before), up to its update dialog or next screen. */
    private fun restart(): SplashActivity {
        // false marks consent as given, so the start goes straight to the version check.
        consent.put("SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY", false)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val splash = launch(SplashActivity::class.java)
        // A dialog still showing from an earlier start would end this wait at once, which is why
        // tests reset ShadowDialog between restarts.
        waitFor { splash.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
        return splash
    }

    /** Logs in and opens the Mine tab of the main screen. */
    private fun mine(): DriverMineFragment {
        login()
        val main = launch(DriverMainActivity::class.java)
        // The Mine item is selected in code, and the fragment is taken only once it has resumed.
        main.mBinding.bottomNavigation.selectedItemId = R.id.driver_page_main_mine
        waitFor { main.supportFragmentManager.fragments.any { it is DriverMineFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is DriverMineFragment } as DriverMineFragment
    }

    private fun settings(): SettingActivity {
        tap(row(mine().binding.recyclerView, 3))
        return nextActivity(SettingActivity::class.java)
    }

    private fun endsOnLogin() {
        // The token must be gone before the login screen is checked.
        waitFor { token == null }
        assertNull(token)
        assertEquals(DriverLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentAtFirstStartOnly() {
        launch(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        // With no consent flag stored, the first start shows the consent dialog.
        assertTrue(dialog is ServiceAgreementPrivacyPolicyDialog && dialog.isShowing)
        assertEquals("用户协议和隐私政策", dialogView(R.id.tv_dialog_permission_title).text.toString())
        tap(dialogView(R.id.tv_dialog_permission_submit))
        assertFalse(consent.getBoolean("SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY", true))
        // Once the version is loaded, the update dialog takes the consent dialog's place.
        waitFor { ShadowDialog.getLatestDialog() !== dialog }
        assertEquals("更新提示", dialogView(R.id.tv_download_title).text.toString()) // the version was loaded

        ShadowDialog.reset()
        launch(SplashActivity::class.java)
        waitFor { ShadowDialog.getLatestDialog() != null }
        // On the second start only the update dialog shows, since consent is now stored.
        assertEquals(listOf("更新提示"), ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(R.id.tv_download_title)?.text.toString() })
    }

    @Test
    fun declinedConsentLeavesTheApp() {
        val splash = launch(SplashActivity::class.java)
        tap(dialogView(R.id.tv_dialog_permission_cancel))
        // Declining finishes the splash, stores no flag and starts no screen.
        assertTrue(splash.isFinishing)
        assertTrue(consent.getBoolean("SP_SERVICE_AGREEMENT_PRIVACY_POLICY_KEY", true))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun newVersionIsDownloadedAndInstalled() {
        val splash = restart()
        assertEquals("1. 新增能耗分析日历选择\n2. 优化回单上传\n3. 修复已知问题", dialogView(R.id.tv_up_version_desc).text.toString())
        // A visible cancel button marks this update as optional.
        assertEquals(View.VISIBLE, dialogView(R.id.tv_up_cancel).visibility)
        // Storage permissions are granted first so the download can start.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(dialogView(R.id.tv_up_ok))
        // The OK button takes the install label once the download completes.
        waitFor { dialogView(R.id.tv_up_ok).text == "立即安装" }
        assertEquals("100%", dialogView(R.id.tv_total_size).text.toString())
        val apk = File(splash.externalCacheDir, "download/示例应用.apk")
        // The downloaded file in the external cache must match the server's APK byte for byte.
        assertTrue(apk.readBytes().contentEquals(URL(server.baseUrl() + "apk/NewDriver-1.10.0.apk").readBytes()))

        tap(dialogView(R.id.tv_up_ok)) // the user must first allow installs from this app
        // The installer is not started yet; first the app asks for the unknown-sources setting.
        val allow = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.intent.action)
        assertEquals(10002, allow.requestCode)
        // The setting is granted before the result returns, so after RESULT_OK the app can start
        // the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(splash).receiveResult(allow.intent, Activity.RESULT_OK, null)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed over through the app's FileProvider authority in a package-archive
        // VIEW intent.
        assertEquals("${app.packageName}.fileprovider", install.data!!.authority)
    }

    @Test
    fun versionRules() {
        installedVersion("0.9.0") // below minBundleVersion 1.0.0: the update is forced
        restart()
        assertEquals(View.GONE, dialogView(R.id.tv_up_cancel).visibility)

        // As text "1.9.0" would sort after "1.10.0", but compared part by part as numbers 9 < 10
        // makes it older.
        installedVersion("1.9.0") // older than 1.10.0, part by part: an optional update, cancel goes on to login
        // Reset so that the forced-update dialog still showing from the first restart cannot end
        // restart's wait.
        ShadowDialog.reset()
        restart()
        tap(dialogView(R.id.tv_up_cancel))
        assertEquals(DriverLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        installedVersion("1.10.0") // already the newest: no dialog
        ShadowDialog.reset()
        // The newest version finishes the splash without a dialog.
        assertTrue(restart().isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(DriverLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        server.stop() // no answer: the app goes on
        assertTrue(restart().isFinishing)
        assertEquals(DriverLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedDownloadCanBeRetried() {
        restart()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        server.stop()
        // With the server stopped the download fails.
        tap(dialogView(R.id.tv_up_ok))
        waitFor { dialogView(R.id.tv_up_ok).text == "重新下载" }
        assertEquals("下载失败，请重新下载", toast())
        // The retry button stays visible.
        assertEquals(View.VISIBLE, dialogView(R.id.tv_up_ok).visibility)
    }

    @Test
    fun storedSessionOpensMainScreen() {
        login()
        installedVersion("1.10.0")
        restart()
        // A stored session skips login and opens the main screen.
        assertEquals(DriverMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun smsCodeIsSentAndCountsDown() {
        val screen = launch(DriverLoginActivity::class.java)
        screen.binding.usernameEdit.setText("13800138000")
        tap(screen.binding.tvGetCode)
        // The 60-second countdown starts once the server has sent the code.
        waitFor { screen.binding.tvGetCode.text == "已发送60s" }
        assertEquals("验证码发送成功", toast())
        assertTrue(server.lastSmsCode("13800138000") != null)
        // The button stays unclickable while counting down.
        assertFalse(screen.binding.tvGetCode.isClickable)
        // 61 seconds of looper time run the whole countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新获取", screen.binding.tvGetCode.text.toString())
        assertTrue(screen.binding.tvGetCode.isClickable)
    }

    @Test
    fun loginWithSmsCodeOpensMainScreen() {
        val screen = launch(DriverLoginActivity::class.java)
        screen.binding.usernameEdit.setText("13800138000")
        tap(screen.binding.tvGetCode)
        waitFor { server.lastSmsCode("13800138000") != null }
        // The code the server sent is typed in as the password.
        screen.binding.passwordEdit.setText(server.lastSmsCode("13800138000"))
        // With phone and code filled in the button is enabled, though the agreement box is still
        // unchecked.
        assertTrue(screen.binding.btnLogin.isEnabled)
        // Tapping the agreement text checks the box.
        tap(screen.binding.regisAgreementView)
        assertTrue(screen.binding.cbAgreement.isChecked)
        tap(screen.binding.btnLogin)
        waitFor { screen.isFinishing }
        // The stored driver now has the login phone and a token.
        assertEquals("13800138000", AccountManager.getInstance().getDriverUser()!!.user!!.mobile)
        assertFalse(token.isNullOrEmpty())
        assertEquals(DriverMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginChecks() {
        val screen = launch(DriverLoginActivity::class.java)
        // Ten digits are refused before any request is made, so the server holds no code for that
        // number.
        screen.binding.usernameEdit.setText("1380013800")
        tap(screen.binding.tvGetCode)
        assertEquals("手机号错误，请重新输入", toast())
        assertNull(server.lastSmsCode("1380013800"))
        // Login stays disabled while the phone is invalid and no code has been entered.
        assertFalse(screen.binding.btnLogin.isEnabled)
        screen.binding.usernameEdit.setText("13800138000")
        screen.binding.passwordEdit.setText("000000")
        tap(screen.binding.btnLogin)
        // A valid phone and code still need the agreement.
        assertEquals("请阅读并同意用户协议和隐私政策", toast())
        tap(screen.binding.regisAgreementView)
        tap(screen.binding.btnLogin)
        waitFor { toast() != "请阅读并同意用户协议和隐私政策" }
        assertEquals("验证码错误", toast()) // the server's message
        // A failed login keeps the screen open and stores no token.
        assertFalse(screen.isFinishing)
        assertNull(token)
    }

    @Test
    fun agreementPagesComeFromTheServer() {
        val screen = launch(DriverLoginActivity::class.java)
        tap(screen.binding.tvUserProtocol)
        val page = nextActivity(ProtocolActivity::class.java)
        assertEquals("用户协议", page.titleState.title.get())
        // the base-URL setting (read once per process, so in a later test it may name an earlier test's server)
        assertTrue(shadowOf(page.binding.webView).lastLoadedUrl.matches(Regex("http://127\\.0\\.0\\.1:\\d+/index\\.html#/service")))
        tap(screen.binding.tvPrivacyPolicy)
        assertTrue(shadowOf(nextActivity(ProtocolActivity::class.java).binding.webView).lastLoadedUrl.endsWith("/index.html#/privacy"))

        launch(SplashActivity::class.java) // the links in the consent text
        val text = dialogView(R.id.agreement_info).text as Spanned
        // The last clickable span in the consent text opens the privacy policy.
        text.getSpans(0, text.length, ClickableSpan::class.java).last().onClick(dialogView(R.id.agreement_info))
        assertEquals("隐私政策", nextActivity(ProtocolActivity::class.java).titleState.title.get())
    }

    @Test
    fun changedPhoneEndsOnLogin() {
        tap(row(mine().binding.recyclerView, 1))
        val screen = nextActivity(DriverEditPhoneActivity::class.java)
        // The binding is cast to its generated class to reach its views.
        val binding = screen.binding as ActivityDriverEditPhoneBindingImpl
        assertEquals("13800138000", binding.phoneEdit.text.toString())
        // The new number goes into codeEdit; tapping nameText sends the code, and passwordEdit
        // takes it.
        binding.codeEdit.setText("13700137000")
        tap(binding.nameText)
        waitFor { binding.nameText.text.startsWith("已发送") } // the SMS has come and the countdown runs
        binding.passwordEdit.setText(server.lastSmsCode("13700137000"))
        tap(binding.submitButton)
        endsOnLogin()
        assertEquals("修改成功，需要用新手机重新登录", toast())
        // The account can then log in with the new number.
        login("13700137000")
    }

    @Test
    fun changePhoneChecks() {
        tap(row(mine().binding.recyclerView, 1))
        val screen = nextActivity(DriverEditPhoneActivity::class.java)
        val binding = screen.binding as ActivityDriverEditPhoneBindingImpl
        binding.codeEdit.setText("1370013700")
        tap(binding.nameText)
        // A ten-digit number is refused, and so is the current number.
        assertEquals("请输入正确的手机号", toast())
        binding.codeEdit.setText("13800138000")
        tap(binding.nameText)
        assertEquals("修改手机号不能使用原手机号", toast())
        binding.codeEdit.setText("13700137000")
        tap(binding.submitButton)
        // Submitting with no code is refused before any request is made.
        assertEquals("请输入新手机号的验证码", toast())
        binding.passwordEdit.setText("000000")
        tap(binding.submitButton)
        waitFor { toast() != "请输入新手机号的验证码" }
        assertEquals("验证码错误", toast())
        // A wrong code leaves the session in place.
        assertFalse(token.isNullOrEmpty())
    }

    @Test
    fun aboutUsOpensMySelfPage() {
        tap(row(mine().binding.recyclerView, 2))
        val page = nextActivity(ProtocolActivity::class.java)
        assertEquals("关于我们", page.titleState.title.get())
        // Row 2 of the Mine list opens the about page.
        assertTrue(shadowOf(page.binding.webView).lastLoadedUrl.endsWith("/index.html#/mySelf"))
        // The about page also posts a usage event, which reaches the server after the page opens.
        waitFor { server.userEventOperations().any { it.endsWith(".AboutUs") } }
        assertTrue(server.userEventOperations().any { it.endsWith(".AboutUs") })
    }

    @Test
    fun logoutFromSettingsEndsOnLogin() {
        val screen = settings()
        tap(row(screen.binding.recyclerView, 2))
        // Row 2 of the settings asks before logging out, and submit confirms.
        assertEquals("您确定要登出账号吗？", dialogView(R.id.tv_dialog_permission_count).text.toString())
        tap(dialogView(R.id.tv_dialog_permission_submit))
        endsOnLogin()
    }

    @Test
    fun cancelAccountFromSettingsEndsOnLogin() {
        val screen = settings()
        tap(row(screen.binding.recyclerView, 3))
        // On this dialog the confirming action sits on the cancel view, labelled "确认注销".
        assertEquals("确认注销", dialogView(R.id.tv_dialog_permission_cancel).text.toString())
        tap(dialogView(R.id.tv_dialog_permission_cancel))
        endsOnLogin()
    }

    @Test
    fun sessionStaysUnlessTheServerAgrees() {
        val screen = settings()
        tap(row(screen.binding.recyclerView, 3))
        tap(dialogView(R.id.tv_dialog_permission_submit)) // 考虑一下
        tap(row(screen.binding.recyclerView, 2))
        tap(dialogView(R.id.tv_dialog_permission_cancel)) // 取消
        // With the server stopped, the confirmed log-out gets no answer.
        server.stop()
        tap(row(screen.binding.recyclerView, 2))
        tap(dialogView(R.id.tv_dialog_permission_submit))
        // The wait ends when the screen's loading flag drops, after the request has failed.
        waitFor { !screen.viewModel.loading.value!! }
        // The token remains and no screen starts.
        assertFalse(token.isNullOrEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun expiredLoginOnWebPageLogsOut() {
        tap(row(mine().binding.recyclerView, 2))
        val page = nextActivity(ProtocolActivity::class.java)
        // what the page does when its data calls answer that the login has expired
        (shadowOf(page.binding.webView).getJavascriptInterface("JSInterface") as JsInterface).onLoginExpired(server.baseUrl())
        // Calling the page's login-expired hook clears the session and opens login with a toast.
        endsOnLogin()
        assertEquals("请重新登陆", toast())
    }

    @Test
    fun usageEventsArePosted() {
        mine()
        // The wait stops at three events, and the equality below then checks there are exactly
        // three.
        waitFor { server.userEventOperations().size >= 3 }
        val appName = app.getString(R.string.app_name)
        // Each event name joins the platform prefix, the app name and the step, in the order the
        // steps happened.
        assertEquals(listOf("Login", "DriverHomeFragment", "DriverMineFragment").map { "ANDROID_DRIVER_$appName.$it" },
            server.userEventOperations())
    }
}
