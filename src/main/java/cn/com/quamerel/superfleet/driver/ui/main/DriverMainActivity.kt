/*
 * Hosts the driver's four main pages in a ViewPager2 with swiping turned off, switched by a bottom
 * navigation bar. Besides the plain tab changes, both the vehicle tab and most popup menu choices
 * first store a menuType and then ask the view model to load vehicles. The vehicles observer then
 * checks for an empty list and the current vehicle's service status before acting on that stored
 * menuType. So menuType must be set before each loadVehicles call. Back presses need two taps
 * within two seconds to exit the app.
 */
package cn.com.quamerel.superfleet.driver.ui.main

import android.content.Intent
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import app.AppManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.adapter.CommonPage2Adapter
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverMainBinding
import cn.com.quamerel.superfleet.driver.ui.bookkeeping.DriverBookkeepingFragment
import cn.com.quamerel.superfleet.driver.ui.home.DriverHomeFragment
import cn.com.quamerel.superfleet.driver.ui.mine.DriverMineFragment
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverSwitchVehiclesViewModel
import cn.com.quamerel.superfleet.driver.ui.vehicle.DriverVehicleFragment
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.ui.widgets.popwindow.DriverMainMenuPopWindow
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.deviceid.BottomNavigationUtils
import utils.StatusBarUtils
import app.vehicle.DriverVehicleSaver

class DriverMainActivity : BaseMvvmActivity<ActivityDriverMainBinding, DriverSwitchVehiclesViewModel>(){
    private val homeFragment by lazy { DriverHomeFragment.newInstance() }
    private val bookkeepingFragment by lazy { DriverBookkeepingFragment.newInstance() }
    private val vehicleFragment by lazy { DriverVehicleFragment.newInstance() }
    private val mineFragment by lazy { DriverMineFragment.newInstance() }
    private lateinit var menuPopWindow: DriverMainMenuPopWindow // 菜单弹窗
    /**
     * Null until a choice is made; -1 means the vehicle tab, and other values come from the popup
     * menu. Read by the vehicles observer to decide what a finished load should do.
     */
    private var menuType: Int? = null
    /**
     * Set on each back press; compared with lastBackPressTime to detect a second press within 2000
     * ms.
     */
    private var backPressTime: Long = 0L
    private var lastBackPressTime: Long = 0L

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun shouldLoadOnEnterAnimation(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_main
    }

    override fun initData() {
        initViewPager()
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun initStatusBar() {
        // The pager starts on page 0 (home), which uses the dark status bar style; every other
        // page switches to the light style through the callback below.
        updateStatusBarStyle(false)
    }

    override fun initViewModel(): DriverSwitchVehiclesViewModel {
        return createViewModel(DriverSwitchVehiclesViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()
        menuPopWindow = DriverMainMenuPopWindow(this)
        // 移除 menu 图标的着色，让图标显示原始样式
        mBinding.bottomNavigation.itemIconTintList = null
        // 禁用默认波纹效果
        mBinding.bottomNavigation.itemRippleColor = null
        // 禁用 BottomNavigationView 的长按显示标题功能
        with(BottomNavigationUtils) { mBinding.bottomNavigation.disableItemLongClick() }
        // 禁用偏移效果，使所有图标保持相同大小
        with(BottomNavigationUtils) { mBinding.bottomNavigation.disableShiftMode() }
        // The callback runs only when the page actually changes, so re-tapping the current tab
        // keeps the status bar as it is.
        setupBottomNavigation(mBinding.bottomNavigation, mBinding.viewPager) { pos ->
            updateStatusBarStyle(pos != 0)
        }
        mBinding.imageView.setOnClickListener {
            menuPopWindow.showAtTop(mBinding.bottomNavigation)
            // Shows the pressed background while the popup is open; choosing a menu item switches
            // it back.
            mBinding.imageView.setBackgroundResource(R.drawable.driver_ic_main_menu_bg_onpress)
        }
        menuPopWindow.setOnMenuClickListener(object : DriverMainMenuPopWindow.MenuItemClickListener {
            override fun onMenuItemSelected(type: Int?) {
                // Stored so the vehicles observer knows which action to take once the list
                // arrives; types 1 and 2 navigate at once and never trigger a load.
                menuType = type
                mBinding.imageView.setBackgroundResource(R.drawable.driver_ic_main_menu_bg)
                when (type) {
                    0, 3, 4, 5 -> {
                        // 先加载车辆列表，结果在 vehicles 观察者中处理
                        viewModel.loadVehicles(isNeedUserPadding = false, isShowLoading = true)
                    }
                    // 维修救援
                    1 -> {
                        NavigationUtils.toDriverMaintenanceRescueActivity(this@DriverMainActivity)
                    }
                    // 证件管理
                    2 -> {
                        NavigationUtils.toDriverCertificateManagementActivity(this@DriverMainActivity)
                    }
                }
            }

        })
        // Events this activity posts from the vehicles observer below also arrive here, so types 4
        // and 5 end on page 2 through this path. Page 2 is paired with navigation item index 3.
        AppLiveEventBus.getChannel("EVENT_APP_VEHICLE").observe(this) {
            mBinding.viewPager.setCurrentItem(2, false)
            mBinding.bottomNavigation.menu.getItem(3).isChecked = true
        }
        viewModel.vehicles.observe(this) {
            // The empty-list dialog applies only to these types. For example, menuType -1 with an
            // empty list shows the dialog and returns, so nothing is saved or switched.
            val isVehicleListVisible = menuType in setOf(-1, 0, 1, 3, 4, 5)
            if (isVehicleListVisible && it.isNullOrEmpty()) {
                SystemDialog(this)
                    .setTitleText("提示")
                    .setDescText("您当前没有车辆，请联系企业管理员进行车辆授权！")
                    .setHideCancel(true)
                    .setSubmitText("我知道了")
                    .show()
                return@observe
            }
            // 保存车辆到本地
            DriverVehicleSaver.saveVehicleInfos(it)
            // The service check reads the current driver vehicle from AccountManager, not from the
            // list just received.
            val driverVehicleInfo = AccountManager.getInstance().getDriverVehicleInfo()
            val serviceStatus = driverVehicleInfo?.serviceStatus
            // 车辆不在服务期内
            if (serviceStatus != 1) {
                ToastUtils.s("该车辆不在服务期内")
                return@observe
            }
            when (menuType) {
                // 切换车辆
                -1 -> {
                    updateStatusBarStyle(true)
                    mBinding.viewPager.setCurrentItem(2, false)
                    mBinding.bottomNavigation.menu.getItem(3).isChecked = true
                    AppLiveEventBus.postEvent("EVENT_APP_VEHICLE", AppLiveEvent(0))
                }
                // 打卡
                0 -> {
                    NavigationUtils.toClockingRecordActivity(this@DriverMainActivity)
                }

                // 故障诊断
                3 -> {
                    NavigationUtils.toWebViewActivity(
                        this@DriverMainActivity,
                        "${Constant.WebUrl.WEB_URL_FAULT_DIAGNOSIS}?vin=${
                            AccountManager.getInstance().getDriverVehicleInfo()?.vin
                        }",
                        "故障诊断"
                    )
                }

                // Types 4 and 5 differ only in the payload of the event they post.
                4 -> {
                    updateStatusBarStyle(true)
                    AppLiveEventBus.postEvent("EVENT_APP_VEHICLE", AppLiveEvent(0))
                }

                5 -> {
                    updateStatusBarStyle(true)
                    AppLiveEventBus.postEvent("EVENT_APP_VEHICLE", AppLiveEvent(1))
                }
                else -> {}
            }
        }
    }

    private fun initViewPager() {
        mBinding.viewPager.apply {
            // 禁用左右滑动
            isUserInputEnabled = false
            // A limit of 4 covers all three pages next to any page, so all four fragments stay
            // created once built.
            offscreenPageLimit = 4
            val fragments = listOf(homeFragment, bookkeepingFragment, vehicleFragment, mineFragment)
            // The lazy fragment properties are first built here, in page order 0 to 3.
            val adapter = CommonPage2Adapter(supportFragmentManager, lifecycle, fragments)
            this.adapter = adapter
        }
    }

    /**
     * Maps navigation item ids to page indices, where any unknown id falls back to home (0) and
     * the menu id gives -1. Returning false leaves the item unselected, so the menu and vehicle
     * items never become checked through this listener.
     */
    fun setupBottomNavigation(
        navigationView: BottomNavigationView,
        viewPager: ViewPager2,
        change: (Int) -> Unit
    ) {
        navigationView.setOnNavigationItemSelectedListener { item ->
            val pos = when (item.itemId) {
                R.id.driver_page_main_menu -> -1
                R.id.driver_page_main_bookkeeping -> 1
                R.id.driver_page_main_vehicle -> 2
                R.id.driver_page_main_mine -> 3
                else -> 0
            }
            if (pos == -1) return@setOnNavigationItemSelectedListener false
            // The vehicle tab does not switch pages here; the vehicles observer switches to page 2
            // after the list loads and passes the checks.
            if (pos == 2) {
                menuType = -1
                viewModel.loadVehicles(isNeedUserPadding = false, isShowLoading = true)
                return@setOnNavigationItemSelectedListener false
            }

            if (viewPager.currentItem != pos) {
                viewPager.setCurrentItem(pos, false)
                change(pos)
            }
            true
        }
    }

    /**
     * 更新状态栏样式
     * @param isLight true: 浅色状态栏样式, false: 深色状态栏样式
     */
    private fun updateStatusBarStyle(isLight: Boolean) {
        // Makes the status bar transparent first, then sets the icon style on top of it.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT,null)
        if (isLight) {
            StatusBarUtils.setLightStatusBar(this)
        } else {
            StatusBarUtils.setDarkStatusBar(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 将 onActivityResult 事件分发给所有Fragment
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        backPressTime = System.currentTimeMillis()
        // For example, a first press at 10000 ms with the last time at 0 shows the toast and
        // stores 10000. A second press at 11500 ms is within 2000 ms and exits, but one at 12500
        // ms shows the toast again.
        if (backPressTime - lastBackPressTime > 2000) {
            ToastUtils.s("再按一次退出程序")
            lastBackPressTime = backPressTime
        } else {
            super.onBackPressed()
            // Runs after the normal back handling, so the whole app is closed, not just this
            // activity.
            AppManager.getInstance().exitApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
