package cn.com.quamerel.superfleet.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.deviceid.ClickGuard
import app.network.RetrofitClient
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.ui.login.DriverLoginActivity
import com.luck.picture.lib.tools.DoubleUtils
import com.luck.picture.lib.tools.SPUtils
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import retrofit2.Retrofit
import server.StubServer
import java.time.Duration

/**
 * Base of the job tests: a stand-in server per test that the app is pointed at, and the steps a user
 * and the framework take (start an activity, wait for the network, log in).
 */
abstract class AppTest {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        freshInstall()
        server = StubServer.start(0)
        System.setProperty("superfleet.base.url", server.baseUrl())
    }

    /**
     * The app keeps its stores (SPUtils instances, the cached user) and the tap guards in static
     * fields, which outlive the Application from one test to the next: each test starts as a fresh install.
     */
    private fun freshInstall() {
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AccountManager.getInstance().apply { clearDriverUser(); clearDriverVehicleInfo(); clearFirstEntity() }
        ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun stopServer() {
        // The activities of a test end with it, so their lifecycle-bound observers (the event bus
        // channels are static) do not live on into the next test.
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Runs the main looper until [done] holds and no request of the app is on its way (network answers
     * arrive on other threads, and a late one would overwrite what the test checks), at most 10 s.
     */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val answered = networkQuiet() // every answer so far is queued on the main looper
            shadowOf(Looper.getMainLooper()).idle()
            if (answered && networkQuiet() && done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** No call of the app's HTTP clients is running or queued. */
    private fun networkQuiet(): Boolean {
        val retrofits = RetrofitClient::class.java.getDeclaredField("retrofits").apply { isAccessible = true }
            .get(RetrofitClient.getLazyInstance) as Map<*, *>
        return retrofits.values.toList().all { ((it as Retrofit).callFactory() as OkHttpClient).dispatcher.let { d -> d.runningCallsCount() + d.queuedCallsCount() == 0 } }
    }

    /** Starts an activity as the framework would, including the end of its enter animation. */
    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        launched.add(controller)
        val activity = controller.setup().get()
        activity.onEnterAnimationComplete()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Touches [view] as a finger does, a second after the last touch: a down and an up at its centre,
     * sent through its window, so whatever view lies on top there takes them.
     */
    protected fun touch(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        waitFor { true }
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
