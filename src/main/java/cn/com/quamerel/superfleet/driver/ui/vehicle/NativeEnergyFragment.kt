/*
 * Shows an energy summary grid above a pager of detail pages for the driver's bound vehicle, all
 * scoped to one shared date range. initView sets the default range and wires up the summary
 * LiveData, the calendar popup and two event-bus channels. loadData, which runs lazily, reads vin
 * and energyMode from AccountManager, refreshes the range and builds the pager. startTime and
 * endTime are the only record of the range: every week step, calendar pick or vehicle change
 * rewrites them and then calls applyDateRange.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.CalendarPopWindow
import app.deviceid.DateUtils
import app.deviceid.ResourceUtils
import app.event.AppLiveEventBus
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.FragmentNativeEnergyBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.EnergyAnalysisAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.adapter.EnergyPageAdapter
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig

class NativeEnergyFragment :
    BaseMvvmFragment<FragmentNativeEnergyBinding, EnergyConsumptionAnalysisViewModel>() {

    private lateinit var mCalendarPopWindow: CalendarPopWindow

    companion object {
        fun newInstance(): NativeEnergyFragment {
            return NativeEnergyFragment()
        }
    }

    private lateinit var mOilConsumptionFragment: OilConsumptionFragment

    private lateinit var mOilQuantityFragment: OilQuantityFragment

    private lateinit var mNewEnergyFragment: NewEnergyFragment

    /**
     * Latest total from the trace-number event, kept as text and null until that event arrives, so
     * that later summary reloads can reapply it.
     */
    private var refuelCount: String? = null
    private var vin: String? = null
    private var energyMode: Int? = null
    private var mPageAdapter: EnergyPageAdapter? = null
    private lateinit var mAdapter : EnergyAnalysisAdapter
    /**
     * Both bounds are yyyy-MM-dd strings; they start empty and get real values in initView, and
     * loadData reads them.
     */
    private var startTime = ""
    private var endTime = ""

    override fun layoutId() = R.layout.fragment_native_energy

    override fun needLazyLoad(): Boolean = true

    override fun loadData() {
        val accountManager = AccountManager.getInstance()
        val vehicleInfo: DriverListBindCarEntity? = accountManager.getDriverVehicleInfo()
        vin = vehicleInfo?.vin
        energyMode = vehicleInfo?.energyMode
        // This runs before setupViewPager, so on the first load the child-page guards in
        // applyDateRange find nothing initialised and only the summary reloads; the new pages get
        // the range through newInstance instead.
        applyDateRange(startTime, endTime)
        setupViewPager()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Day offsets -7 and -1 give a window of seven dates counted inclusively (-7, -6, … -1).
        startTime = DateUtils.formatDayOffset(-7, "yyyy-MM-dd")
        endTime = DateUtils.formatDayOffset(-1, "yyyy-MM-dd")

        mAdapter= EnergyAnalysisAdapter()
        mBinding.recyclerView.layoutManager=GridLayoutManager(requireContext(),3)
        mBinding.recyclerView.adapter=mAdapter
        // Fills the three-column grid with placeholder items built from an empty entity, so cells
        // show before any summary arrives; energyMode may still be null here.
        mAdapter.setData(mViewModel.buildSummaryItems(energyMode, EnergySummaryEntity()))

        mViewModel.energySummaryLiveData.observe(this) { entity ->
            entity?.let {
                val items = mViewModel.buildSummaryItems(energyMode, it)
                // The refuel count may have come before this summary: it is kept, not reset to "--".
                refuelCount?.let { count -> items.find { data -> data.key == "总加油次数（次)" }?.value = count }
                mAdapter.setData(items)
            }
        }

        mCalendarPopWindow = CalendarPopWindow(requireActivity())
        { before, after ->
            val startDate = DateUtils.formatDate(before, "yyyy-MM-dd")
            val endDate = DateUtils.formatDate(after, "yyyy-MM-dd")
            // 记录时间范围并通知子页面刷新
            startTime = startDate
            endTime = endDate
            applyDateRange(startTime, endTime)
        }
        AppLiveEventBus.getChannel("EVENT_APP_TRACE_NUMBER")
            .observe(this) {
                // The matching item is changed in place rather than rebuilt, and the count is
                // stored in refuelCount so the next summary emission reapplies it.
                val totalCount = it.data as Int
                refuelCount = totalCount.toString()
                mAdapter.data?.forEach {data ->
                    if(data.key=="总加油次数（次)"){
                        data.value=totalCount.toString()
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        // On a vehicle change the pager is rebuilt, because energyMode decides which child pages
        // exist; the date range itself is kept.
        AppLiveEventBus.getChannel("EVENT_APP_VEHICLE")
            .observe(this) {
                val accountManager = AccountManager.getInstance()
                val vehicleInfo: DriverListBindCarEntity? = accountManager.getDriverVehicleInfo()
                vin=vehicleInfo?.vin
                energyMode=vehicleInfo?.energyMode
                applyDateRange(startTime, endTime)
                setupViewPager()
            }
    }

    private fun setupViewPager() {

        val fragments = mutableListOf<Fragment>()
        // Mode 1 gets a single new-energy page with the tab strip hidden; any other value, null
        // included, gets the two oil pages behind the tabs.
        if (energyMode != null && energyMode == 1) {
            mBinding.tabLayout.visibility = View.GONE
            mNewEnergyFragment = NewEnergyFragment.newInstance(vin, startTime, endTime, energyMode)
            fragments.add(mNewEnergyFragment)
        } else {
            mBinding.tabLayout.visibility = View.VISIBLE
            mOilConsumptionFragment = OilConsumptionFragment.newInstance(vin, startTime, endTime)
            mOilQuantityFragment = OilQuantityFragment.newInstance(vin, startTime, endTime)
            fragments.add(mOilConsumptionFragment)
            fragments.add(mOilQuantityFragment)
        }

        val oldAdapter = mPageAdapter
        // Fragments from the previous adapter are cleared before a new adapter is attached to the
        // same childFragmentManager.
        oldAdapter?.clearFragments()

        mPageAdapter = EnergyPageAdapter(childFragmentManager, fragments)

        val viewPager = mBinding.viewPager
        // Setting the limit to the page count keeps every child page alive, so updateTimeRange
        // calls also reach pages that are off screen.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = mPageAdapter
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig()
            .addBindingParam(4, mViewModel)
            .addBindingParam(1, ClickHandler())
    }

    override fun provideViewModel(): EnergyConsumptionAnalysisViewModel {
        return obtainViewModel(EnergyConsumptionAnalysisViewModel::class.java)
    }

    /**
     * Only positions 0 and 1 restyle the two tab labels; any other value just moves the pager,
     * which always jumps without animation.
     */
    private fun setTabPosition(position: Int) {
        when (position) {
            0 -> {
                mBinding.tvFirstTab.setTextColor(ResourceUtils.getColor(R.color.color_E4C796))
                mBinding.tvSecondTab.setTextColor(ResourceUtils.getColor(R.color.color_57595E))
                mBinding.tvFirstTab.setBackgroundResource(R.drawable.rect_ffffff_mix_bl4)
                mBinding.tvSecondTab.setBackgroundResource(R.drawable.rect_00ffffff_mix_br4)
            }

            1 -> {
                mBinding.tvFirstTab.setTextColor(ResourceUtils.getColor(R.color.color_57595E))
                mBinding.tvSecondTab.setTextColor(ResourceUtils.getColor(R.color.color_E4C796))
                mBinding.tvFirstTab.setBackgroundResource(R.drawable.rect_00ffffff_mix_bl4)
                mBinding.tvSecondTab.setBackgroundResource(R.drawable.rect_ffffff_mix_br4)
            }
        }
        mBinding.viewPager.setCurrentItem(position, false)
    }

    // 应用日期范围并通知所有子页面刷新
    private fun applyDateRange(startTime: String, endTime: String, isRefresh: Boolean = true) {
        mBinding.tvStartTime.text = startTime
        mBinding.tvEndTime.text = endTime

        if (isRefresh) {
            // 刷新顶部能耗概览数据
            mViewModel.loadEnergySummary(vin, this.startTime, this.endTime)
            // 通知子页面刷新（如果已经初始化）
            if (::mOilConsumptionFragment.isInitialized && ::mOilQuantityFragment.isInitialized) {
                mOilConsumptionFragment.updateTimeRange(startTime, endTime)
                mOilQuantityFragment.updateTimeRange(startTime, endTime)
            }
            if (::mNewEnergyFragment.isInitialized) {
                mNewEnergyFragment.updateTimeRange(startTime, endTime)
            }
        }
    }

    inner class ClickHandler {
        fun onFirstTabClick() {
            setTabPosition(0)
        }

        fun onNextWeekClick() {
            // Both ends move by the same seven days, so the span length is kept: a window at
            // offsets -7..-1 becomes 0..6.
            startTime = DateUtils.formatDayOffset(7, "yyyy-MM-dd", startTime)
            endTime = DateUtils.formatDayOffset(7, "yyyy-MM-dd", endTime)
            applyDateRange(startTime, endTime)
        }

        fun onCalendarToggleClick() {
            if (mCalendarPopWindow.isShowing) {
                mCalendarPopWindow.dismiss()
            } else {
                mCalendarPopWindow.setRangeDays(7)
                mCalendarPopWindow.show(mBinding.dateLayout)
            }
        }

        fun onSecondTabClick() {
            setTabPosition(1)
        }

        fun onPreviousWeekClick() {
            startTime = DateUtils.formatDayOffset(-7, "yyyy-MM-dd", startTime)
            endTime = DateUtils.formatDayOffset(-7, "yyyy-MM-dd", endTime)
            applyDateRange(startTime, endTime)
        }
    }
}
