/*
 * Exercises the driver app's vehicle screens under Robolectric: each test logs in, opens the main
 * activity, moves to the vehicle tab, then checks views, started intents, toasts and WebView URLs.
 * The helpers share the lateinit `main` activity that openVehicleTab sets, so helpers reading it
 * must run after that call. tap moves the shadow clock forward before clicking, row forces a
 * layout pass so view holders exist, and texts flattens the visible text of a view tree in child
 * order; most assertions compare against those flattened lists. Screens started for a result are
 * launched from the captured intent, and their result is handed back with receiveResult.
 */
package cn.com.quamerel.superfleet.driver

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.VehicleStatusCache
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverVehicleDetailsBindingImpl
import cn.com.quamerel.superfleet.driver.databinding.FragmentRealTimeVehicleConditionBindingImpl
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditImgBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsMoreBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsTextBinding
import cn.com.quamerel.superfleet.driver.ui.ProtocolActivity
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverImageAdapter
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverSwitchVehiclesActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleDetailsEditActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleDetailsFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.NewEnergyDetailsActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.RealTimeVehicleConditionFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.RealTimeVehicleConditionViewModel
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** The vehicle jobs, from the main screen of a logged-in driver, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VehicleJobsTest : AppTest() {
    /**
     * Set only by openVehicleTab; tapVehicleTab and pickMenu read it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: DriverMainActivity

    /** Logs in, opens the main screen and taps the vehicle tab. */
    private fun openVehicleTab(phone: String = "13800138000"): DriverVehicleFragment {
        login(phone)
        main = launch(DriverMainActivity::class.java)
        tapVehicleTab()
        // single() fails the test unless the fragment manager holds exactly one
        // DriverVehicleFragment, so this also checks that the tab created its page once.
        return main.supportFragmentManager.fragments.filterIsInstance<DriverVehicleFragment>().single()
    }

    /** The tab reloads the bound cars; the page changes once they arrive. */
    private fun tapVehicleTab() {
        // The wait below compares by identity, so any new list object ends it even if its content
        // is equal, and a reload that posts the very same object would not end it.
        val before = main.viewModel.vehicles.value
        // setSelectedItemId performs the same selection a tap on the bottom navigation item does,
        // listener included.
        main.mBinding.bottomNavigation.selectedItemId = R.id.driver_page_main_vehicle
        waitFor { main.viewModel.vehicles.value !== before }
    }

    /**
     * Looks a page of the inner pager up by type in the child fragment manager; single() makes the
     * test fail if that page has not been created yet.
     */
    private inline fun <reified T : Fragment> DriverVehicleFragment.page(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Keeps waiting while the location, its car or the vin is null or differs, then returns the
     * same fragment so calls can chain.
     */
    private fun RealTimeVehicleConditionFragment.loadedFor(vin: String): RealTimeVehicleConditionFragment =
        also { waitFor { viewModel.locationDetail.value?.car?.vin == vin } }

    /** A click after ClickGuard's interval, as a user's next tap comes. */
    private fun tap(view: View) {
        // Without this step the shadow clock would not move between taps, so a second tap could
        // fall inside ClickGuard's interval and be ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        waitFor { true }
    }

    /** Lays the list out, as the next frame would, and gives the view of one row. */
    private fun RecyclerView.row(position: Int): View {
        // Exact 1080 px width and at most 20000 px height let the short lists in these tests bind
        // every row at once, for example all 12 rows of an expanded group.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so a
        // row past the measured height makes the !! throw.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * getBinding gives null for a view not inflated through data binding, so the !! fails the test
     * on such a row; T comes from the call site.
     */
    private fun <T : ViewDataBinding> View.binding(): T = DataBindingUtil.getBinding(this)!!

    /**
     * Walks depth-first in child order, and any view that is not VISIBLE hides its whole subtree:
     * a group holding a visible "ON" and a GONE "OFF" yields ["ON"]. TextView is checked before
     * ViewGroup, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens the popup from the main toolbar's image view, then reads the application's latest
     * popup window, so it must be the one this click opened.
     */
    private fun pickMenu(position: Int) {
        main.mBinding.imageView.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_menu)
        tap(menu.row(position))
    }

    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    @Test
    fun myVehicleOpensFromTheTabAndTheMenu() {
        val vehicle = openVehicleTab()
        assertEquals(2, main.mBinding.viewPager.currentItem)
        // No car chosen yet: the one on a current task is taken (both cars are on one; the last wins).
        assertEquals("沪AD67890", vehicle.mBinding.titleText.text.toString())
        assertEquals(listOf("实时车况", "能耗统计", "车辆详情"), texts(vehicle.mBinding.tabLayout))
        assertEquals(0, vehicle.mBinding.viewPager.currentItem)

        // A click on a tab child selects that tab as from the user, which the tab layout's
        // listener turns into a page change of the inner pager.
        tap(vehicle.mBinding.tabLayout.getChildAt(2))
        assertEquals(2, vehicle.mBinding.viewPager.currentItem)

        // Going back to home first lets the menu path prove that it switches the main pager back
        // to the vehicle page itself.
        main.mBinding.bottomNavigation.selectedItemId = R.id.menu_driver_home
        assertEquals(0, main.mBinding.viewPager.currentItem)
        pickMenu(4) // 实时监控
        // The wait ends on the inner pager returning to real-time; the main pager's move to index
        // 2 is asserted after it.
        waitFor { vehicle.mBinding.viewPager.currentItem == 0 }
        assertEquals(2, main.mBinding.viewPager.currentItem)
        assertEquals(0, vehicle.mBinding.viewPager.currentItem)
    }

    @Test
    fun switchingVehicleShowsTheChosenCarsData() {
        val vehicle = openVehicleTab()
        tap(vehicle.mBinding.titleText)
        // Pops the request started by the title tap; its intent is later reused to deliver the
        // switch screen's result to main.
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = launch(DriverSwitchVehiclesActivity::class.java, request.intent)
        waitFor { screen.mBinding.recycler.adapter!!.itemCount == 2 }
        // The list shows the raw energy type code 0, while the details page below shows the same
        // car's type as a word.
        assertEquals(listOf("沪A12345", "LFWSRXRJ8M1A00101", "能耗类型：0"), texts(screen.mBinding.recycler.row(0)))
        screen.mBinding.recycler.row(0).performClick()
        // Choosing a row finishes the screen, which sets the result code and intent read on the
        // next line.
        assertTrue(screen.isFinishing)
        // Robolectric does not pass results between separately launched activities, so the switch
        // screen's result is delivered to main by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        // The real-time page now shows the fuel car: ACC, gauges and the four status lists.
        val realTime = vehicle.page<RealTimeVehicleConditionFragment>().loadedFor("LFWSRXRJ8M1A00101")
        val page = realTime.mBinding
        assertEquals("沪A12345", vehicle.mBinding.titleText.text.toString())
        assertEquals("ON", page.titleText.text.toString())
        assertEquals(listOf("356820.5", "行驶总里程(km)", "62.50%", "剩余油量"), texts(page.alarmList))
        assertEquals(listOf("冷却液温度", "86.00℃", "蓄电池电压", "27.60V"), texts(page.sensorList).take(4))
        assertEquals(listOf("车门状态", "OFF", "手刹状态", "OFF", "门锁状态", "ON", "空调状态", "ON"), texts(page.signalList))
        assertEquals(listOf("加速踏板信号", "正常", "氮氧排放", "异常"), texts(page.eventList).take(4))
        // Before the page reports full progress only the gauge page is loaded; the data call
        // arrives as a javascript: URL after onProgressChanged(100).
        assertEquals("file:///android_asset/gauge_oil.html", shadowOf(page.webView).lastLoadedUrl)
        shadowOf(page.webView).webChromeClient!!.onProgressChanged(page.webView, 100)
        assertEquals("javascript:jsGetData({\"speedValue\":56,\"oilValue\":62.5,\"rpmValue\":1350,\"eleValue\":0,\"gearPosition\":\"8\"})",
            shadowOf(page.webView).lastLoadedUrl)
        val details = vehicle.page<DriverVehicleDetailsFragment>()
        // The details page receives the switched car on its own path, so it needs its own wait.
        waitFor { details.mBinding.lpnText.text.toString() == "沪A12345" }
        assertEquals("能耗类型：燃油", details.mBinding.energyModeText.text.toString())

        // Tapping the tab again keeps the chosen car.
        tapVehicleTab()
        assertEquals("沪A12345", AccountManager.getInstance().getDriverVehicleInfo()?.lpn)
        assertEquals("沪A12345", vehicle.mBinding.titleText.text.toString())
    }

    @Test
    fun realTimeConditionShowsTheElectricCar() {
        val page = openVehicleTab().page<RealTimeVehicleConditionFragment>().loadedFor("LGHXCAE27N0B00102").mBinding
        // Pairs of doubles compare exactly, so the map centre must equal these coordinates with no
        // rounding.
        assertEquals(31.3012 to 121.5035, page.mapView.map.mapStatus.target.let { it.latitude to it.longitude })
        assertEquals(View.VISIBLE, page.headerLayout.visibility)
        assertEquals(View.GONE, page.contentLayout.visibility)
        assertEquals(listOf("128450", "仪表里程(km)", "210.00", "续航里程(km)"), texts(page.statusList))
        assertEquals("8个", page.statusText.text.toString())
        assertEquals("2个", page.timeText.text.toString())
        assertEquals(listOf("电压", "查看详情", "最高电压", "3.34V", "最低电压", "3.29V", "平均电压", "3.32V", "采集个数", "8个"),
            texts(page.tripList.row(0)))
        assertEquals(listOf("驱动电机2工况", "电机转矩", "118.00N.M", "电机转速", "2340.00rpm", "电机温度", "55.00℃", "控制器温度", "41.00℃"),
            texts(page.routeList.row(1)))
        assertEquals("file:///android_asset/gauge_ele.html", shadowOf(page.webView).lastLoadedUrl)
        shadowOf(page.webView).webChromeClient!!.onProgressChanged(page.webView, 100)
        // Only part of the data call is checked: eleValue 76 and gear "0" for the electric car.
        assertTrue(shadowOf(page.webView).lastLoadedUrl.contains("\"eleValue\":76,\"gearPosition\":\"0\""))
    }

    @Test
    fun batteryCellDetailsMarkTheHighestAndLowest() {
        val realTime = openVehicleTab().page<RealTimeVehicleConditionFragment>().loadedFor("LGHXCAE27N0B00102")
        tap(realTime.mBinding.tripList.row(0).findViewById(R.id.label)) // 电压 查看详情
        val cells = nextActivity(NewEnergyDetailsActivity::class.java)
        assertEquals("电压数据列表", cells.mBinding.primaryText.text.toString())
        assertEquals("8项", cells.mBinding.secondaryText.text.toString())
        val list = cells.mBinding.recyclerView
        assertEquals(8, list.adapter!!.itemCount)
        // For each of the 8 cells, the value text paired with its text colour, so both the number
        // and its highlight are compared.
        val styles = (0 until 8).map { (list.row(it).findViewById<TextView>(R.id.second_text_view)).let { v -> v.text.toString() to v.currentTextColor } }
        // Index 3 holds the highest voltage, 3.34V, and takes color_E82E2E; the lowest, 3.29V at
        // index 2, takes color_666666; an ordinary cell keeps color_222222.
        assertEquals("3.34V" to color(R.color.color_E82E2E), styles[3])
        assertEquals("3.29V" to color(R.color.color_666666), styles[2])
        assertEquals("3.31V" to color(R.color.color_222222), styles[0])
    }

    @Test
    fun faultDiagnosisOpensTheHitchPageOfTheCar() {
        val realTime = openVehicleTab().page<RealTimeVehicleConditionFragment>()
        tap((realTime.mBinding as FragmentRealTimeVehicleConditionBindingImpl).actionText)
        val page = nextActivity(ProtocolActivity::class.java)
        // The hitch route carries the vin of the electric car, which is the one taken when no car
        // is chosen.
        assertTrue(shadowOf(page.mBinding.webView).lastLoadedUrl.endsWith("/index.html#/hitch?vin=LGHXCAE27N0B00102"))
    }

    @Test
    fun vehicleDetailsShowFiveGroupsWithMoreAndLess() {
        val vehicle = openVehicleTab()
        val details = vehicle.page<DriverVehicleDetailsFragment>()
        var loads = 0 // the car's event loads the details, and so does the page when first shown
        details.viewModel.vehicleInfoLiveData.observeForever { loads++ }
        tap(vehicle.mBinding.tabLayout.getChildAt(2))
        assertEquals(2, vehicle.mBinding.viewPager.currentItem)
        // Two emissions must arrive before the fields are read, so an assertion cannot see the
        // first of the two loads.
        waitFor { loads == 2 }
        assertEquals("沪AD67890", details.mBinding.lpnText.text.toString())
        assertEquals("绿牌", details.mBinding.lpnColorText.text.toString())
        assertEquals("LGHXCAE27N0B00102", details.mBinding.vinText.text.toString())
        val groups = details.mBinding.recyclerView
        fun rows(group: Int) = groups.row(group).binding<ItemDriverVehicleDetailsBinding>().recyclerView
        assertEquals(5, groups.adapter!!.itemCount)
        // The collapsed first group shows 5 rows, the last of which is the more toggle at position
        // 4.
        assertEquals(5, rows(0).adapter!!.itemCount)

        tap(rows(0).row(4).binding<ItemDriverVehicleDetailsMoreBinding>().container) // 更多
        assertEquals(5, groups.adapter!!.itemCount)
        // Expanding turns position 4 into an ordinary field and moves the toggle to the end,
        // position 11 of 12.
        assertEquals(12, rows(0).adapter!!.itemCount)
        assertEquals(listOf("最大马力", "163"), texts(rows(0).row(4)))
        tap(rows(0).row(11).binding<ItemDriverVehicleDetailsMoreBinding>().container) // 收起
        assertEquals(5, rows(0).adapter!!.itemCount)

        tap(rows(1).row(3).binding<ItemDriverVehicleDetailsTextBinding>().contentView) // 运营证照片 点击查看
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Only the class name's end is checked, as the preview activity belongs to the picture
        // library.
        assertTrue(preview.component!!.className.endsWith("PictureExternalPreviewActivity"))
    }

    @Test
    fun editFormPicksOptionsAndAddsAPhoto() {
        val vehicle = openVehicleTab()
        tap(vehicle.mBinding.tabLayout.getChildAt(2))
        tap((vehicle.page<DriverVehicleDetailsFragment>().mBinding as FragmentDriverVehicleDetailsBindingImpl).imageView)
        val form = nextActivity(DriverVehicleDetailsEditActivity::class.java)
        val sections = form.mBinding.recyclerView
        // The first text of each section row is its header, so this also checks the section order.
        assertEquals(listOf("基本信息", "营运证信息", "行驶证信息", "设备信息", "保险信息"), (0 until 5).map { texts(sections.row(it))[0] })
        fun rows(section: Int) = sections.row(section).binding<ItemDriverVehicleDetailsEditBinding>().recyclerView
        assertEquals(15, rows(0).adapter!!.itemCount)

        tap(rows(0).row(3)) // 车系
        val picker = ShadowDialog.getLatestDialog()
        // Finds the first NumberPicker depth-first in the dialog's view tree, or null if it has
        // none.
        fun wheel(v: View): NumberPicker? = v as? NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        // Value 2 is the third option of the wheel, which confirm then writes into the row as
        // "测试3".
        wheel(picker.window!!.decorView)!!.value = 2
        picker.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { true }
        assertEquals(listOf("车系", "测试3"), texts(rows(0).row(3)))

        // The permissions are granted before the add tap; the album button is then looked for in
        // the latest dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val grid = rows(1).row(3).binding<ItemDriverVehicleDetailsEditImgBinding>().recyclerView // 运营证照片
        tap(grid.row(0).findViewById(R.id.addIcon))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_album).performClick()
        val gallery = shadowOf(form).nextStartedActivityForResult
        // A real file with some content, so the path handed back points at an existing file.
        val photo = File.createTempFile("licence", ".jpg").apply { writeBytes(ByteArray(64)) }
        // putIntentResult packs the list into the intent in the picture library's result format,
        // as the form's result handler reads it.
        shadowOf(form).receiveResult(gallery.intent, android.app.Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
        waitFor { true }
        // The grid is fetched again from the row after the result rather than reusing the earlier
        // reference.
        val shown = rows(1).row(3).binding<ItemDriverVehicleDetailsEditImgBinding>().recyclerView.adapter as DriverImageAdapter
        assertEquals(photo.path, shown.medias.single().path)
        tap(rows(1).row(3).binding<ItemDriverVehicleDetailsEditImgBinding>().recyclerView.row(0).findViewById(R.id.deleteIcon))
        assertEquals("删除", ShadowToast.getTextOfLatestToast())
        assertTrue(shown.medias.isEmpty())
    }

    @Test
    fun carOutOfServiceIsRefused() {
        openVehicleTab("13900139000") // this driver's only car has ended its service
        // showedToast searches every toast shown so far, not just the latest, since another may
        // follow this one.
        assertTrue(ShadowToast.showedToast("该车辆不在服务期内")) // the home page's map request may toast after it
        assertEquals(0, main.mBinding.viewPager.currentItem)

        // Launched with no intent, straight after the refusal, to check that the switch screen
        // refuses the same car too.
        val screen = launch(DriverSwitchVehiclesActivity::class.java)
        waitFor { screen.mBinding.recycler.adapter!!.itemCount == 1 }
        // Clearing the toasts makes the next check see only what the row click shows.
        ShadowToast.reset()
        screen.mBinding.recycler.row(0).performClick()
        assertEquals("该车辆不在服务期内", ShadowToast.getTextOfLatestToast())
        // A refused car leaves the screen open for another choice.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun switchListFailureShowsTheErrorPageAndRetryLoads() {
        login()
        System.setProperty("superfleet.base.url", "http://127.0.0.1:1/") // nothing listens there
        val screen = launch(DriverSwitchVehiclesActivity::class.java)
        waitFor { screen.findViewById<View>(R.id.tv_page_error)?.isShown == true }
        assertTrue(screen.findViewById<View>(R.id.tv_page_error).isShown)

        // The base URL points back at the test server before retry, so only the retry's request
        // can succeed.
        System.setProperty("superfleet.base.url", server.baseUrl())
        var retry: View = screen.findViewById(R.id.tv_page_error)
        // Climbs from the error text to the first ancestor with a click listener; if none is
        // found, the cast of a parent that is not a View fails the test.
        while (!retry.hasOnClickListeners()) retry = retry.parent as View
        retry.performClick()
        waitFor { screen.mBinding.recycler.adapter!!.itemCount == 2 }
        assertTrue(screen.mBinding.recycler.isShown)
    }

    @Test
    fun missingSignalsShowDefaultsAndNoCellsShowNoData() {
        // Only the car's energy mode and three real-time codes are set; every other signal the
        // rows read is absent.
        val location = Gson().fromJson("""{"car": {"energyMode": 2},
            "realTimeInfoVo": {"8080226": {"value": "1500"}, "8020078": {"value": "40"}, "8080025": {"value": "1"}}}""",
            LocationDetailEntity::class.java)
        // Filled before the view model below is built with no arguments and queried.
        VehicleStatusCache.updateFromLocation(location)
        val rows = RealTimeVehicleConditionViewModel()
        // The value "1500" is shown as "1.5" and "40" as "40.00%".
        assertEquals(listOf("1.5", "40.00%"), rows.getFuelItems().map { it.name }) // the other mileage and fuel codes
        assertEquals(listOf("--", "--", "--", "--", "--"), rows.getCoolingItems().map { it.value })
        assertEquals(listOf("OFF", "OFF", "OFF", "OFF"), rows.getVehicleStatusItems().map { it.value })
        assertEquals(List(8) { "正常" }, rows.getFaultStatusItems().map { it.value })

        val cells = launch(NewEnergyDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewEnergyDetailsActivity::class.java).putExtra("INTENT_KEY_TYPE", 1))
        assertEquals("温度数据列表", cells.mBinding.primaryText.text.toString())
        assertEquals("暂无数据", cells.findViewById<TextView>(R.id.tv_page_error).text.toString())
    }
}
