package cn.com.quamerel.superfleet.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Base of the job tests: a stand-in server per test that the app is pointed at, and the steps a user
 * and the framework take (start an activity, wait for the network, log in).
 */
abstract class AppTest {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("superfleet.base.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads), at most 10 s. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts an activity as the framework would, including the end of its enter animation. */
    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val activity = (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()
        activity.onEnterAnimationComplete()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The activity the app started last, created and shown. */
    protected fun <T : Activity> nextActivity(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent?.component?.className == cls.name) { "expected ${cls.name}, the app started $intent" }
        return launch(cls, intent)
    }

    /** Logs in on the login screen with an SMS code, as a driver does. */
    protected fun login(phone: String = "13800138000") {
        val screen = launch(DriverLoginActivity::class.java)
        screen.binding.usernameEdit.setText(phone)
        screen.binding.tvGetCode.performClick()
        waitFor { server.lastSmsCode(phone) != null }
        screen.binding.passwordEdit.setText(server.lastSmsCode(phone))
        screen.binding.regisAgreementView.performClick()
        screen.binding.btnLogin.performClick()
        waitFor { !AccountManager.getInstance().getDriverUser()?.token.isNullOrEmpty() }
        check(!AccountManager.getInstance().getDriverUser()?.token.isNullOrEmpty()) { "login failed" }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }
}
