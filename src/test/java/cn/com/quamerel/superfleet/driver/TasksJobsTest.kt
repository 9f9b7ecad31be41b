/*
 * Checks the driver's transport tasks, task page, map navigation, receipts, service stations and
 * clock-in by using the real screens the way a user does. Each test logs a driver in, opens a
 * screen, and then walks its view trees to find rows and texts and to tap them. tap moves the
 * shadow clock forward before each click, and waitFor lets the app's work come in before anything
 * is checked. The phone's position comes from baidu.location.* system properties, which phone sets
 * before each test and forgetLocation clears after it. serverSays asks the server directly, to
 * check what it holds or to change a task behind the app's back.
 */
package cn.com.quamerel.superfleet.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.ui.ProtocolActivity
import cn.com.quamerel.superfleet.driver.ui.home.DriverBeforeOneFragment
import cn.com.quamerel.superfleet.driver.ui.home.DriverHomeFragment
import cn.com.quamerel.superfleet.driver.ui.home.receipt.DriverReceiptActivity
import cn.com.quamerel.superfleet.driver.ui.home.task.DriverTaskActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.main.DriverMaintenanceRescueActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import jsbridge.JsInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** The transport tasks (Home tab), the task page, map-app navigation, receipts, service stations, clock-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TasksJobsTest : AppTest() {
    /**
     * A getter, so each use reads the current test's Application instead of keeping one from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each key becomes a baidu.location.<key> system property; tests move the phone by overwriting
     * latitude or longitude, or remove the position with forgetLocation.
     */
    private val located = mapOf("latitude" to "31.11", "longitude" to "121.38", "city" to "上海", "address" to "上海市闵行区")

    /** The phone is in Minhang, Shanghai, with location allowed and on. */
    @Before
    fun phone() {
        // Set before any screen starts, so the first location request already sees them.
        located.forEach { (k, v) -> System.setProperty("baidu.location.$k", v) }
        // Location, storage and camera are granted up front, so screens that need them find them
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // GPS is on by default; gpsOffAsksToTurnItOn switches it off again for its own case.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * System properties live on across tests in the same JVM, so clearing them keeps one test's
     * position out of the next. clockInWithoutAFixKeepsThePageAndSaysSo calls this itself to start
     * with no position.
     */
    @After
    fun forgetLocation() = located.keys.forEach { System.clearProperty("baidu.location.$it") }

    /** The server's answer, asked as the logged-in driver (what the server holds, or a change made elsewhere). */
    private fun serverSays(path: String) = URL(server.baseUrl() + "fms-api/driver/" + path).readText()

    /**
     * Each tap is a second later on the shadow clock than the previous one. The always-true
     * condition makes waitFor return at its first check after the click.
     */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        waitFor { true }
    }

    /**
     * Depth-first, in child order; a TextView counts only if shown and not blank. Because isShown
     * is false under any hidden ancestor, hidden groups give nothing.
     */
    private fun texts(v: View): List<String> = when {
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.isShown && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Returns the first shown TextView whose whole text equals text exactly, searching
     * depth-first, or null if there is none.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The view itself counts, so it returns the first RecyclerView found depth-first, or null.
     */
    private fun listIn(v: View): RecyclerView? =
        if (v is RecyclerView) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    /** The rows of a list, laid out as the screen shows them. */
    private fun rows(list: RecyclerView): List<View> {
        // Laid out 1080 wide and 20000 tall, so every adapter position gets a bound holder. For
        // example, 4 tasks give 4 row views, and the !! fails if any position has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // An empty adapter, or none, gives an empty list.
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The row whose route ends in [city]. */
    private fun row(list: RecyclerView, city: String) = rows(list).first { city in texts(it) }

    /** The texts that row shows, none while the list is hidden or without it. */
    private fun rowTexts(list: RecyclerView, city: String) = rows(list).map { texts(it) }.firstOrNull { city in it }.orEmpty()

    /**
     * A route row shows "→" as a text of its own, and the destination city is the next text; for
     * example [.., "→", "苏州", ..] gives "苏州". Rows without an arrow are skipped.
     */
    private fun cities(list: RecyclerView) = rows(list).map { texts(it) }.filter { "→" in it }.map { it[it.indexOf("→") + 1] }

    /** Logs in and opens the main screen, which starts on the Home tab. */
    private fun main(phone: String = "13800138000"): DriverMainActivity {
        login(phone)
        return launch(DriverMainActivity::class.java)
    }

    /**
     * first throws if the main screen has no DriverHomeFragment.
     */
    private fun home(main: DriverMainActivity) = main.supportFragmentManager.fragments.first { it is DriverHomeFragment } as DriverHomeFragment

    /** The list of a Home tab (0 current, 1 history), once it has loaded. */
    private fun tasks(main: DriverMainActivity, tab: Int): RecyclerView {
        // Switches the pager, then waits until both pages exist. The boolean equality picks
        // DriverBeforeOneFragment for tab 0 and the other page for tab 1. Because it then waits
        // for at least one row, this helper suits only tabs that have tasks; noHistorySaysSo
        // checks its empty tab without it.
        home(main).mBinding.viewPager.currentItem = tab
        waitFor { home(main).childFragmentManager.fragments.size == 2 }
        val page: Fragment = home(main).childFragmentManager.fragments.first { (it is DriverBeforeOneFragment) == (tab == 0) }
        val list = listIn(page.requireView())!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /**
     * A PackageInfo carrying only the package name is enough for the package manager to list that
     * app as installed.
     */
    private fun installMapApp(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** Picks one item of the popup the screen shows last (main menu, map apps). */
    private fun popupItem(text: String) {
        // The map-app popup's list uses the id rvMenu, while the main menu's uses rv_menu.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rvMenu)
        tap(rows(list).first { text in texts(it) })
    }

    private fun menu(main: DriverMainActivity, text: String) {
        // The icon click opens the menu popup; after the tap, the wait uses peek so the started
        // activity stays queued for nextActivity.
        main.mBinding.imageView.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_menu)
        tap(rows(list).first { text in texts(it) })
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
    }

    /** Pulls the content of [list]'s refresh layout down as a finger does, and lets go. */
    private fun pullDown(list: RecyclerView) {
        // The list's parent is the refresh layout. All five events share one down time and x =
        // 100, and y goes from 100 to 700, a 600 px drag downward.
        val layout = list.parent as View
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        waitFor { true }
    }

    /** Opens the task page by tapping the row that ends in [city]. */
    private fun taskPage(list: RecyclerView, city: String): DriverTaskActivity {
        // The row is found by its destination city; tapping it must start DriverTaskActivity.
        tap(row(list, city))
        return nextActivity(DriverTaskActivity::class.java)
    }

    /**
     * Each call logs in and opens a fresh main screen before picking the menu item by its label.
     */
    private fun rescue(): DriverMaintenanceRescueActivity {
        menu(main(), "维修救援")
        return nextActivity(DriverMaintenanceRescueActivity::class.java)
    }

    private fun clockIn(): DriverClockingRecordActivity {
        menu(main(), "驾驶打卡")
        return nextActivity(DriverClockingRecordActivity::class.java)
    }

    /**
     * Read from the logged-in driver's vehicle; the !! fails if no vehicle info has been stored.
     */
    private val vin get() = AccountManager.getInstance().getDriverVehicleInfo()!!.vin

    @Test
    fun currentTasksWithRemainingMileage() {
        // The remaining-mileage line can appear after the row itself, so the test waits for it
        // before checking texts.
        val list = tasks(main(), 0)
        waitFor { rowTexts(list, "杭州").any { it.startsWith("剩余里程") } }
        // Destination cities in the order the list shows them.
        assertEquals(listOf("苏州", "杭州", "嘉定", "青浦"), cities(list))
        assertTrue(rowTexts(list, "苏州").containsAll(listOf("沪A12345", "98.50km", "拒绝任务", "接受任务")))
        assertTrue(rowTexts(list, "杭州").containsAll(listOf("运输中", "剩余里程：164.87km  剩余时间：2小时45分钟", "回单上传", "票据上传")))
    }

    @Test
    fun history() {
        val list = tasks(main(), 1)
        assertEquals(listOf("南京", "宁波", "无锡"), cities(list))
        // The cancelled 宁波 task shows a cancel time and offers no receipt upload.
        assertTrue("取消时间：" in rowTexts(list, "宁波").joinToString())
        assertTrue("回单上传" !in rowTexts(list, "宁波"))
    }

    @Test
    fun noHistorySaysSo() {
        val main = main("13900139000") // the second driver has finished no task yet
        // The pager is switched by hand because tasks() would wait for rows that never come.
        home(main).mBinding.viewPager.currentItem = 1
        waitFor { main.findViewById<TextView>(R.id.tv_page_empty)?.isShown == true }
        assertEquals("您当前没有任务", main.findViewById<TextView>(R.id.tv_page_empty).text.toString())
    }

    @Test
    fun acceptOneRejectAnother() {
        val main = main()
        val list = tasks(main, 0)
        // After 苏州 is accepted, both accepted rows must show their own mileage and time, which
        // differ (71.42 km against 164.87 km).
        tap(find(row(list, "苏州"), "接受任务")!!)
        waitFor { listOf("苏州", "杭州").all { city -> rowTexts(list, city).any { it.startsWith("剩余里程") } } }
        // each accepted row shows the answer to its own question
        assertTrue(rowTexts(list, "苏州").containsAll(listOf("运输中", "回单上传")))
        assertTrue(rowTexts(list, "杭州").contains("剩余里程：164.87km  剩余时间：2小时45分钟"))
        assertTrue(rowTexts(list, "苏州").contains("剩余里程：71.42km  剩余时间：1小时11分钟"))

        // Rejecting asks for confirmation first; the dialog's submit button carries out the
        // rejection.
        tap(find(row(list, "青浦"), "拒绝任务")!!)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_permission_submit))
        waitFor { cities(list) == listOf("苏州", "杭州", "嘉定") }
        assertEquals(listOf("苏州", "杭州", "嘉定"), cities(list))
        // The history page has already loaded without 青浦, and it shows the cancelled task only
        // after a pull-down reloads it.
        val history = tasks(main, 1)
        assertTrue("青浦" !in cities(history))
        pullDown(history)
        waitFor { "青浦" in cities(history) }
        assertTrue("已取消" in rowTexts(history, "青浦"))
    }

    @Test
    fun acceptOnTheTaskPage() {
        val main = main()
        val list = tasks(main, 0)
        val page = taskPage(list, "苏州")
        // For an unaccepted task the page's bottom button reads 接受任务. Accepting closes the page,
        // and the row on Home turns into an accepted one.
        assertEquals("接受任务", page.mBinding.tvHomeCompletedBill.text.toString())
        tap(page.mBinding.tvHomeCompletedBill)
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        waitFor { "回单上传" in rowTexts(list, "苏州") }
        assertTrue("运输中" in rowTexts(list, "苏州"))
    }

    @Test
    fun taskPageAndCallingTheOwner() {
        val page = taskPage(tasks(main(), 0), "苏州")
        val web = page.mBinding.webView
        // The page opens the task's details by its id (1001 for 苏州), and the driver's token
        // reaches the page as JSON in the user agent.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/index.html#/assignmentDetails?id=1001"))
        assertTrue(web.settings.userAgentString.contains("\"token\":\"" + AccountManager.getInstance().getDriverUser()!!.token + "\""))
        // the page's script: JSInterface.onMessage(phone)
        (shadowOf(web).getJavascriptInterface("JSInterface") as JsInterface).onMessage("13611112222")
        waitFor { true }
        // A phone number from the page becomes a dial intent for tel:<number>.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13611112222", dial.dataString)
        // no map app installed
        tap(page.mBinding.llNavigationLayout)
        assertEquals("请安装地图APP\n建议安装地图APP", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun navigateWithTheOnlyInstalledMapApp() {
        // With only this map app installed, its item appears in the popup.
        installMapApp("com.baidu.BaiduMap")
        val page = taskPage(tasks(main(), 0), "杭州")
        tap(page.mBinding.llNavigationLayout)
        popupItem("百度地图")
        val nav = shadowOf(app).nextStartedActivity
        assertEquals("com.baidu.BaiduMap", nav.`package`)
        // Navigation goes to the task's destination latitude 30.2741 through the map app's own
        // URI.
        assertTrue(nav.dataString!!.startsWith("baidumap://map/direction?destination=latlng:30.2741,"))
        // the receipt screen opened here gets this task
        tap(page.mBinding.tvHomeCompletedReceipt)
        // The receipt screen opened from the 杭州 task page gets task id 1002; the default -1 would
        // show the extra is missing.
        assertEquals(1002, shadowOf(app).nextStartedActivity.getIntExtra("INTENT_KEY_ID", -1))
    }

    @Test
    fun deliveryReceipt() {
        val main = main()
        val list = tasks(main, 0)
        tap(find(row(list, "杭州"), "回单上传")!!)
        // The receipt screen shows the task's plate 沪A12345.
        val screen = nextActivity(DriverReceiptActivity::class.java)
        assertTrue("沪A12345" in texts(screen.window.decorView))
        tap(screen.mBinding.btnSubmit)
        // Submitting with no photo is refused with a toast.
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast())
        // "+" -> album -> the picker answers with one photo
        tap(rows(screen.mBinding.rvImages)[0].findViewById(R.id.addIcon))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album))
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { path = photo.path })))
        // The grid goes from the single add cell to two items once the photo is in.
        waitFor { (screen.mBinding.rvImages.adapter?.itemCount ?: 0) == 2 }
        tap(screen.mBinding.btnSubmit)
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The delivered list (status=50) on the server must hold task 1002 with a receipt path
        // starting with upload/; ".*" allows any fields between the two.
        assertTrue(serverSays("order/list.json?status=50&pager.pageNo=1&pager.pageSize=10").contains("\"id\":1002,.*\"receipt\":\"upload/".toRegex()))
        // Home jumps to the history, which now holds the delivered task
        assertEquals(1, home(main).mBinding.viewPager.currentItem)
        val history = tasks(main, 1)
        waitFor { "杭州" in cities(history) }
        assertEquals(listOf("杭州", "南京", "宁波", "无锡"), cities(history))
        val current = tasks(main, 0)
        // The current list loses 杭州 and keeps the others in order.
        waitFor { cities(current) == listOf("苏州", "嘉定", "青浦") }
        assertEquals(listOf("苏州", "嘉定", "青浦"), cities(current))
    }

    @Test
    fun nearbyStations() {
        installMapApp("com.baidu.BaiduMap")
        val screen = rescue()
        val list = screen.mBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
        // The nearest station comes first, with its distance in kilometres.
        assertEquals(listOf("解放服务站(闵行)", "0.3公里"), texts(rows(list)[0]).take(2))
        assertEquals(5, rows(list).size) // the one in Beijing is beyond 200 km
        // Tapping a station's phone dials its number, and tapping its name offers the map apps for
        // navigation.
        tap(rows(list)[0].findViewById(R.id.phone_view))
        assertEquals("tel:021-64001111", shadowOf(app).nextStartedActivity.dataString)
        tap(rows(list)[1].findViewById(R.id.name_view))
        popupItem("百度地图")
        // The destination in the map URI is the second station's position.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("latlng:31.29,121.555|"))
    }

    @Test
    fun clockInPageFollowsThePosition() {
        val screen = clockIn()
        val web = screen.mBinding.webView
        // The position reaches the page as a lat field in the user-agent JSON, once the first fix
        // arrives.
        waitFor { web.settings.userAgentString.contains("\"lat\"") }
        assertTrue(web.settings.userAgentString.contains("\"lat\":31.11"))
        // the driver moves; two minutes later the page gets the new position
        System.setProperty("baidu.location.latitude", "31.2")
        // The latitude changes to 31.2 at once, but after 119 s of idle the page still has 31.11.
        // Only the next second, 120 s in total, brings the new value.
        ShadowLooper.idleMainLooper(119, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(web.settings.userAgentString.contains("\"lat\":31.11"))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        waitFor { web.settings.userAgentString.contains("\"lat\":31.2") }
        assertTrue(web.settings.userAgentString.contains("\"lat\":31.2"))
        // The header's right button opens the clock-in records in ProtocolActivity, for this
        // vehicle and driver 1.
        tap(screen.mBinding.headerBar.rightView!!)
        val records = shadowOf(app).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, records.component!!.className)
        assertTrue(records.getStringExtra("INTENT_KEY_AGREE_CONTENT_URL")!!.endsWith("/index.html#/punchCard/details?vin=$vin&driverId=1"))
    }

    @Test
    fun clockInWithoutAFixKeepsThePageAndSaysSo() {
        // With the properties cleared there is no position. The page still loads for the vehicle,
        // and its user agent holds only the token.
        forgetLocation()
        val web = clockIn().mBinding.webView
        waitFor { ShadowToast.getTextOfLatestToast() == "定位失败" }
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/index.html#/punchCard?vin=$vin&driverId=1"))
        assertEquals("{\"token\":\"" + AccountManager.getInstance().getDriverUser()!!.token + "\"}", web.settings.userAgentString)
    }

    @Test
    fun acceptRefusedByTheServerIsToldAndPullingDownShowsTheChange() {
        val list = tasks(main(), 0)
        // Cancelling the task on the server directly leaves the app's list as it was. Resetting
        // toasts makes the wait below see only the toast from this tap.
        serverSays("order/reject.json?id=1001") // meanwhile the task is withdrawn elsewhere
        ShadowToast.reset()
        tap(find(row(list, "苏州"), "接受任务")!!)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("任务当前状态为「已取消」，不能接单", ShadowToast.getTextOfLatestToast())
        // The refusal leaves the row in place; only the pull-down reloads the list without 苏州.
        assertTrue("苏州" in cities(list))
        pullDown(list)
        waitFor { cities(list) == listOf("杭州", "嘉定", "青浦") }
        assertEquals(listOf("杭州", "嘉定", "青浦"), cities(list))
    }

    @Test
    fun noStationWithin200Km() {
        // A position far from every station makes the rescue screen show its error page instead of
        // a list.
        System.setProperty("baidu.location.latitude", "45.0")
        System.setProperty("baidu.location.longitude", "90.0")
        val screen = rescue()
        waitFor { screen.findViewById<TextView>(R.id.tv_page_error)?.isShown == true }
        assertEquals("暂未查询到服务站信息", screen.findViewById<TextView>(R.id.tv_page_error).text.toString())
    }

    @Test
    fun gpsOffAsksToTurnItOn() {
        // GPS off overrides phone(). The dialog's submit button opens the location settings for a
        // result, and the station list stays empty.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val screen = rescue()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("定位失败，请检查是否开启了GPS定位", dialog.findViewById<TextView>(R.id.tv_dialog_permission_count).text.toString())
        tap(dialog.findViewById(R.id.tv_dialog_permission_submit))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).nextStartedActivityForResult.intent.action)
        assertEquals(0, screen.mBinding.recyclerView.adapter!!.itemCount)
    }
}
