/*
 * Drives the vehicle energy page end to end under Robolectric: each test logs in, opens the page
 * from the main menu popup, and reads what the page shows back as plain strings. openEnergy stores
 * the main activity and the vehicle fragment in the two fields, so it must run before anything
 * reads them. openFuelEnergy builds on it by running the vehicle switch screen by hand and feeding
 * its result back to the main activity. The helpers lay lists out on demand, flatten visible text
 * depth first, and turn the summary list into a label-to-value map that the tests compare with the
 * server's figures for a chosen week or day.
 */
package cn.com.quamerel.superfleet.driver

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarPopWindow
import cn.com.quamerel.superfleet.driver.ui.main.DriverMainActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverSwitchVehiclesActivity
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.EnergyConsumptionAnalysisFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.NativeEnergyFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.NewEnergyFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.OilConsumptionFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.OilQuantityFragment
import com.valsanor.calendar.view.CalendarView
import com.valsanor.calendar.view.DayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The energy jobs (My vehicle's energy page), from the main screen of a logged-in driver, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EnergyJobsTest : AppTest() {
    /**
     * Set by openEnergy; reading it in a test that never called openEnergy throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: DriverMainActivity
    /**
     * Set with main by openEnergy; its title opens the vehicle switch and page 1 of its pager is
     * the energy page.
     */
    private lateinit var vehicle: DriverVehicleFragment

    /** Logs in and opens 能耗分析 from the main menu: the electric car on the last current task is taken. */
    private fun openEnergy(): NativeEnergyFragment {
        login()
        main = launch(DriverMainActivity::class.java)
        // Clicked directly rather than through tap, so this first click does not move the clock;
        // the popup it opens is the latest one the application shadow has seen.
        main.mBinding.imageView.performClick()
        // Row 5 of the popup's menu list brings up the vehicle page; row forces a layout first,
        // because a list that was never laid out has no view holders.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_menu).row(5))
        // single() throws if the main screen holds no vehicle fragment or more than one.
        vehicle = main.supportFragmentManager.fragments.filterIsInstance<DriverVehicleFragment>().single()
        // A charging count of "4" shows that the electric car's default week has arrived; until
        // then the grid may be empty.
        return page<NativeEnergyFragment>(vehicle).also { energy -> waitFor { grid(energy)["充电次数（次）"] == "4" } }
    }

    /** Opens the energy page, then switches to the fuel car 沪A12345 through the plate's switch screen. */
    private fun openFuelEnergy(): NativeEnergyFragment {
        val energy = openEnergy()
        tap(vehicle.mBinding.titleText)
        // Robolectric only records a start for a result, so the request is taken from the queue
        // and the switch screen is launched by hand with the same intent.
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = launch(DriverSwitchVehiclesActivity::class.java, request.intent)
        // Two cars are offered, and row 0 is the fuel car.
        waitFor { screen.mBinding.recycler.adapter!!.itemCount == 2 }
        screen.mBinding.recycler.row(0).performClick()
        // receiveResult pairs the result with the recorded request through its intent, so the main
        // activity gets the request code it asked with.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Keys must match the shown label exactly; this one opens with a full-width parenthesis
        // and closes with an ASCII one.
        waitFor { grid(energy)["总加油次数（次)"] == "2" }
        return energy
    }

    /**
     * single() fails on none or several, so the parent must already have created its child pages.
     */
    private inline fun <reified T : Fragment> page(parent: Fragment): T =
        parent.childFragmentManager.fragments.filterIsInstance<T>().single()

    /** A click after ClickGuard's interval, as a user's next tap comes. */
    private fun tap(view: View) {
        // Two seconds on the shadowed clock keep each click past the guard's interval.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        waitFor { true }
    }

    /** Lays the list out, as the next frame would, and gives the view of one row. */
    private fun RecyclerView.row(position: Int): View {
        // An exact width of 1080 and a height of at most 20000 let the list bind nearly all rows
        // at once; the layout then uses the measured height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // The !! fails when the position has no bound row, as on an empty list or past the last
        // item.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, blank texts are dropped, and views that
     * are neither text nor groups add nothing; a row with a visible "A" and a GONE "B" gives just
     * ["A"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * row(0) is called only for its layout, so an empty list fails here and callers wait for items
     * first.
     */
    private fun RecyclerView.rows(): List<List<String>> {
        row(0)
        return (0 until adapter!!.itemCount).map { texts(findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    /** The summary grid, label to value. */
    private fun grid(energy: NativeEnergyFragment): Map<String, String> =
        energy.mBinding.recyclerView.rows().associate { it[0] to it[1] }

    /** The arrows left and right of the range. */
    private fun previousWeek(energy: NativeEnergyFragment) = energy.mBinding.dateLayout.getChildAt(0)
    /**
     * Child 2 of the date layout; a tap moves the range seven days later and keeps its length, so
     * day(-3)~day(-1) becomes day(4)~day(6).
     */
    private fun nextWeek(energy: NativeEnergyFragment) = energy.mBinding.dateLayout.getChildAt(2)

    /**
     * LocalDate.toString gives yyyy-MM-dd, and substring(5) of it leaves MM-dd.
     */
    private fun day(offset: Long) = LocalDate.now().plusDays(offset).toString()

    /**
     * Built in the same form the tests compare against, day(a) + "~" + day(b).
     */
    private fun range(energy: NativeEnergyFragment) = energy.mBinding.tvStartTime.text.toString() + "~" + energy.mBinding.tvEndTime.text

    /** Taps the first and the last day of a range in the calendar popup. */
    private fun pickRange(energy: NativeEnergyFragment, first: Long, last: Long) {
        // Tapping the start date opens the calendar popup that picks both ends.
        tap(energy.mBinding.tvStartTime)
        val calendar = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CalendarPopWindow).contentView as CalendarView
        for (offset in listOf(first, last)) {
            // Calendar cells carry java.util.Date, so the day becomes midnight in the system zone
            // to compare equal.
            val date = java.util.Date.from(LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant())
            // getDatePosition gives the adapter position of the month holding the date; that
            // month's view holds one group per week, each holding DayViews.
            val month = calendar.bodyView.row(calendar.adapter.getDatePosition(date)) as ViewGroup
            val days = (0 until month.childCount).flatMap { w -> (month.getChildAt(w) as ViewGroup).let { week -> (0 until week.childCount).map { week.getChildAt(it) as DayView } } }
            // Only visible cells match, and first throws if none does; with equal ends, as in (-5,
            // -5), the same day is tapped twice for a one-day range.
            tap(days.first { it.visibility == View.VISIBLE && it.item.date == date })
        }
    }

    @Test
    fun energySummaryFollowsTheChosenWeek() {
        val energy = openEnergy()
        assertEquals(1, vehicle.mBinding.viewPager.currentItem)
        assertEquals(day(-7) + "~" + day(-1), range(energy))
        // 416 kWh over 748.7 km gives 416 / 748.7 × 100 ≈ 55.56 per 100 km.
        assertEquals(mapOf("行驶总里程（km)" to "748.7", "行驶总时长（h)" to "27.06", "平均速度（km/h)" to "27.68",
            "耗电量（KWh)" to "416", "百公里电耗" to "55.56", "充电次数（次）" to "4"), grid(energy))

        tap(previousWeek(energy))
        // Both values are awaited because the previous week's figures stay in the grid until the
        // new ones arrive.
        waitFor { grid(energy)["行驶总里程（km)"] == "126.4" && grid(energy)["充电次数（次）"] == "1" }
        assertEquals(day(-14) + "~" + day(-8), range(energy))
        assertEquals("1", grid(energy)["充电次数（次）"])

        pickRange(energy, -3, -1)
        waitFor { grid(energy)["行驶总里程（km)"] == "357.6" && grid(energy)["充电次数（次）"] == "2" }
        assertEquals(day(-3) + "~" + day(-1), range(energy))
        assertEquals("2", grid(energy)["充电次数（次）"])
        // The range text is checked without waiting for the server.
        tap(nextWeek(energy))
        assertEquals(day(4) + "~" + day(6), range(energy))
    }

    @Test
    fun fuelChartAndDrivingBehaviour() {
        // The fuel summary holds together: 578.8 L over 1756.8 km is about 32.95 L per 100 km.
        val energy = openFuelEnergy()
        // The switch reloads the summary for the fuel car, with its labels.
        assertEquals(mapOf("行驶总里程（km)" to "1756.8", "行驶总时长（h)" to "29.42", "总油耗（L)" to "578.8", "综合百公里油耗（L)" to "32.95",
            "总加油次数（次)" to "2", "平均速度（km/h)" to "59.72"), grid(energy))
        // The fuel car shows two tabs, while the electric car's page hides the tab row.
        assertEquals(listOf("油耗统计", "加油记录"), texts(energy.mBinding.tabLayout))
        val fuel = page<OilConsumptionFragment>(energy)
        waitFor { fuel.mBinding.recyclerView.adapter!!.itemCount == 4 }
        // Before any touch the chart heading shows the week's first day, day(-7) as MM-dd, with
        // its consumption.
        assertEquals(day(-7).substring(5) + " 32.78L", fuel.mBinding.titleText.text.toString() + " " + fuel.mBinding.valueText.text)
        assertEquals(listOf(listOf("急加速", "5", "3"), listOf("急刹车", "7", "4"), listOf("急转弯", "3", "2"), listOf("超速", "4", "2")),
            fuel.mBinding.recyclerView.rows())

        // A long press on the last bar shows that day's consumption per 100 km.
        val chart = fuel.mBinding.chartView
        // The event is stamped with the shadowed uptime, the clock the looper uses to judge the
        // long press.
        val down = SystemClock.uptimeMillis()
        // Down near the right edge at mid height lands on the last bar, and no up event follows,
        // so the press stays held.
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, chart.width - 2f, chart.height / 2f, 0))
        // Running the looper 100 ms past the long-press timeout lets the long-press callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        assertEquals(day(-1).substring(5) + " 32.14L", fuel.mBinding.titleText.text.toString() + " " + fuel.mBinding.valueText.text)
    }

    @Test
    fun refuelEventsAndTheirCount() {
        val energy = openFuelEnergy()
        // The second tab switches the inner pager to the refuel list.
        tap(energy.mBinding.tvSecondTab)
        assertEquals(1, energy.mBinding.viewPager.currentItem)
        val refuels = page<OilQuantityFragment>(energy)
        val list = refuels.mBinding.recyclerView
        waitFor { list.adapter!!.itemCount == 2 && grid(energy)["总加油次数（次)"] == "2" }
        // A row's texts alternate label and value, as texts reads the row in child order.
        assertEquals(listOf("加油时间", day(-1) + " 12:05:00", "加油前", "18.5%", "加油量", "77.5%", "加油后", "96%", "加油地点", "中石化上海嘉定安亭加油站"),
            list.rows()[0])
        assertEquals("2", grid(energy)["总加油次数（次)"])

        refuels.mBinding.refreshLayout.autoRefresh() // pull to refresh: page 1 again, not appended
        waitFor { list.translationY == 0f } // the layout lets go once the page has come
        // The refresh reloads page 1 instead of appending, so the count stays at 2.
        assertEquals(2, list.adapter!!.itemCount)

        tap(previousWeek(energy))
        waitFor { grid(energy)["总加油次数（次)"] == "1" && list.adapter!!.itemCount == 1 } // count and list come apart
        // The station is the last visible text of each row.
        assertEquals(listOf("壳牌上海闵行莘庄加油站"), list.rows().map { it.last() })

        tap(nextWeek(energy))
        // From day(-14)~day(-8), two taps of seven days each reach day(0)~day(6).
        tap(nextWeek(energy)) // a week from today: nothing yet
        waitFor { grid(energy)["总加油次数（次)"] == "0" }
        // The empty text is searched for anywhere in the fragment's visible tree.
        assertTrue(texts(refuels.requireView()).contains("暂无数据"))
    }

    @Test
    fun chargingRecordsAndBehaviourRatesOfTheElectricCar() {
        val energy = openEnergy()
        assertEquals(View.GONE, energy.mBinding.tabLayout.visibility)
        val charging = page<NewEnergyFragment>(energy)
        // The rates are counts per 1000 km, rounded: 7 × 1000 / 748.7 ≈ 9.35 shows as 9 and 8 ×
        // 1000 / 748.7 ≈ 10.69 as 11.
        waitFor { charging.mBinding.secondList.adapter!!.itemCount == 4 && charging.mBinding.firstList.adapter!!.itemCount == 2 }
        assertEquals(listOf("启动时间", day(-1) + " 19:10:00", "结束时间", day(-1) + " 20:40:00", "充电时长", "1时30分", "充电量SOC", "71.5%",
            "充电地点", "上海市杨浦区国定路特来电充电站"), charging.mBinding.secondList.rows()[0])
        // Per million metres: 7 sharp brakes and 8 rapid accelerations over 748.7 km.
        assertEquals(listOf(listOf("急刹车", "7", "9"), listOf("急加速", "8", "11")), charging.mBinding.firstList.rows())
        // Each list stands under its own heading, driving behaviour first.
        val page = texts(charging.requireView())
        assertEquals(listOf("驾驶行为", "急刹车"), page.take(2))
        // The first text after the record heading is the first record's first label.
        assertEquals("启动时间", page[page.indexOf("能耗明细") + 1])
    }

    @Test
    fun aDayWithoutMileageHasNoChargesAndZeroRates() {
        val energy = openEnergy()
        val charging = page<NewEnergyFragment>(energy)
        pickRange(energy, -5, -5) // the electric car stood still that day
        val zero = listOf(listOf("急刹车", "0", "0"), listOf("急加速", "0", "0"))
        // All three are awaited together, since any of them may still hold the previous range's
        // values.
        waitFor { charging.mBinding.secondLayout.visibility == View.GONE && charging.mBinding.firstList.rows() == zero && grid(energy)["行驶总里程（km)"] == "0" }
        assertEquals(View.GONE, charging.mBinding.secondLayout.visibility)
        // With zero mileage the rates show 0.
        assertEquals(zero, charging.mBinding.firstList.rows())
        assertEquals("0", grid(energy)["行驶总里程（km)"])
    }

    @Test
    fun energyAnalysisWebPageOpensForTheCurrentCar() {
        openEnergy()
        val analysis = EnergyConsumptionAnalysisFragment()
        // commitNow attaches the fragment at once, so its binding exists for the wait below.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, analysis).commitNow()
        waitFor { shadowOf(analysis.mBinding.webView).lastLoadedUrl != null }
        assertTrue(shadowOf(analysis.mBinding.webView).lastLoadedUrl.endsWith("/index.html#/energyAnalysis?vin=LGHXCAE27N0B00102"))
        // The logged-in driver's token reaches the web page inside the WebView user agent, as a
        // "token" field.
        assertTrue(analysis.mBinding.webView.settings.userAgentString.contains("\"token\":\"" + cn.com.quamerel.superfleet.driver.data.account.AccountManager.getInstance().getDriverUser()!!.token))
    }
}
