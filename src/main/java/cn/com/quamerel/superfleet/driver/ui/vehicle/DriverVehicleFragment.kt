/*
 * Hosts the vehicle screen: the current plate number as the title, and three child pages
 * (real-time condition, energy, details) in a ViewPager2 tied to a tab layout. A switch-vehicle
 * action launches an activity for a result. On RESULT_OK the fragment refreshes the title and
 * broadcasts EVENT_APP_VEHICLE with -1. Every page listening on that channel reloads, and this
 * fragment's own listener refreshes the title again and changes tab only for indexes other than
 * -1.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.adapter.CommonPage2Adapter
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverVehicleBinding
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import kotlin.jvm.JvmStatic

/**
 * 我车 的fragment
 */
class DriverVehicleFragment : BaseMvvmFragment<FragmentDriverVehicleBinding, DriverVehicleViewModel>() {

    private fun onTabSwitchEvent(event: AppLiveEvent) {
        // 切换完车辆以后，页面更新当前车辆的车牌号
        refreshLpn()
        // The channel's payload must be an Int. It is either a tab index to jump to, or -1, which
        // keeps the current tab.
        val position = event.data as Int
        if (position != -1) {
            mBinding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun provideViewModel(): DriverVehicleViewModel {
        return obtainViewModel(DriverVehicleViewModel::class.java)
    }

    private lateinit var mFragments: MutableList<Fragment>


    override fun loadData() {}

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_driver_vehicle
    }

    override fun initListener() {
        super.initListener()
        mBinding.titleText.let {
            applyStatusBarPadding(it) // 适配沉侵式状态栏，避免将View隐藏到手机状态栏
        }
        // The page order here is the order of the tabs, and it fixes which index an event selects,
        // e.g. 2 selects the details page.
        mFragments = mutableListOf(
            RealTimeVehicleConditionFragment.create(),
            NativeEnergyFragment.newInstance(),
            DriverVehicleDetailsFragment.newInstance(),
        )
        mBinding.viewPager.apply {
            isUserInputEnabled = false // 禁止用户滑动。
            // With the limit equal to the page count (3), every page keeps its observers
            // registered, so a vehicle event reaches pages that are not on screen.
            offscreenPageLimit = mFragments.size // 各个子页面保留存活。
            adapter = CommonPage2Adapter(childFragmentManager, lifecycle, mFragments)
        }
        ViewPager2Delegate.install(mBinding.viewPager, mBinding.tabLayout)
        // This fragment also receives the -1 it posts itself after a switch, so the title refresh
        // runs twice.
        AppLiveEventBus.getChannel("EVENT_APP_VEHICLE")
            .observe(this) {
                onTabSwitchEvent(it)
            }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().addBindingParam(1, SwitchVehiclesAction())
    }

    inner class SwitchVehiclesAction {
        fun openSwitchVehicles() {
            NavigationUtils.toDriverSwitchVehiclesActivity(
                requireActivity(),
                activityLauncher
            )
        }

    }

    /**
     * AndroidX requires result launchers to be registered before the fragment is created, which is
     * why this is a field initializer and not set up in a click handler.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResult(result) }


    /**
     * Cancelled or failed switches change nothing. Only RESULT_OK refreshes the title and notifies
     * the other pages.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshLpn()
            AppLiveEventBus.postEvent("EVENT_APP_VEHICLE", AppLiveEvent(-1))
        }
    }

    /**
     * Reads the plate from the cached account vehicle; when none is cached, the title keeps its
     * old text.
     */
    private fun refreshLpn() {
        AccountManager.getInstance().getDriverVehicleInfo()?.let {
            mBinding.titleText.text = it.lpn
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DriverVehicleFragment {
            return DriverVehicleFragment()
        }
    }
}
