/*
 * Shows nearby service stations for maintenance and rescue, and fetches them only after the device
 * position is known. onSetupComplete wires up the list and starts a location request. A fix stores
 * the device coordinates and asks the view model for stations within radius 200000, capped at 20.
 * A denial or a failed fix marks loading finished without any list. Observers set in onViewReady
 * turn the view model's state flags into page states and push station lists into the adapter.
 * Tapping a station either opens a navigation popup seeded with that station's coordinates or
 * dials its phone.
 */
package cn.com.quamerel.superfleet.driver.ui.main

import androidx.recyclerview.widget.LinearLayoutManager
import app.driver.navigation.NavigationPopup
import app.location.LocationHelper
import app.network.RequestState
import app.util.parseDoubleOrDefault as toDoubleOrDefault
import app.util.stringOrDefault as toStringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity
import cn.com.quamerel.superfleet.driver.data.DriverNavigation
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverMaintenanceRescueBinding
import cn.com.quamerel.superfleet.driver.ui.main.adapter.DriverMaintenanceRescueAdapter
import cn.com.quamerel.superfleet.driver.utils.CallPhoneUtils
import cn.com.quamerel.superfleet.driver.utils.PackageUtils
import com.baidu.mapapi.model.LatLng
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils

/**
 * 司机端保养救援页面
 */
class DriverMaintenanceRescueActivity : BaseMvvmActivity<ActivityDriverMaintenanceRescueBinding, DriverMaintenanceRescueViewModel>() {
    /**
     * Resolved on first use and compared with DriverNavigation.NONE to decide whether navigation
     * can be offered; the same value also configures the popup.
     */
    private val mMapApk by lazy { PackageUtils.isMapApk(this) }
    /**
     * Assigned in onSetupComplete, while the rescue list observer calls setData on it, so it must
     * be set before the first list arrives or the lateinit access throws.
     */
    private lateinit var mAdapter: DriverMaintenanceRescueAdapter
    private lateinit var mPopWindow: NavigationPopup
    /**纬 */
    private var latitude: String? = null
    /**经*/
    private var longitude: String? = null
    /**
     * Destination address handed to the map app; it holds the device's address after a fix and a
     * station's address after a tap.
     */
    private var address: String? = null
    /** 设备定位纬度 */
    private var deviceLatitude: String? = null
    /** 设备定位经度 */
    private var deviceLongitude: String? = null
    /**
     * Set only in onLocationReceived and never cleared; onRetry uses it to choose between
     * reloading the list and retrying location, and the dataLoaded observer uses it to pick the
     * success message.
     */
    private var locationFound = false
    override fun initData() {}

    override fun onViewReady() {
        super.onViewReady()
        viewModel.rescueListLiveData.observe(this) {
            mAdapter.setData(it)
        }
        // Any emission, whatever its value, shows the failure page with the no-station message.
        viewModel.states.emptyState.observe(this) {
            viewModel.pageData.value = LoadPageDao(RequestState.Failure, "暂未查询到服务站信息")
        }
        viewModel.states.refreshing.observe(this) {
            viewModel.pageData.value = LoadPageDao(RequestState.Idle)
        }
        // A false value is ignored; with true but no fix, the page still succeeds and shows a
        // notice that nearby stations could not be loaded.
        viewModel.states.dataLoaded.observe(this) {
            if (locationFound) {
                //定位获取到位置再去请求列表数据成功后再显示页面
                if (it) viewModel.pageData.value = LoadPageDao(RequestState.Success)
            } else {
                //未获取到定位，定位的结果不影响页面成功展示
                if (it) viewModel.pageData.value = LoadPageDao(RequestState.Success, "未检测到手机位置，无法加载附近服务站")
            }
        }

        mPopWindow = NavigationPopup(this, false, mMapApk)
        mPopWindow.setOnItemClickListener(object : NavigationPopup.OnItemClickListener {
            override fun onItemClick(type: Int) {
                // Any type other than 0 or 1 does nothing; null coordinates or address fall back
                // to the helper defaults.
                when (type) {
                    //百度地图
                    1 -> PackageUtils.goBaiduMap(this@DriverMaintenanceRescueActivity,
                        latitude.toDoubleOrDefault(),
                        longitude.toDoubleOrDefault(),
                        address.toStringOrDefault())
                    //高德地图
                    0 -> PackageUtils.goGaodeMap(this@DriverMaintenanceRescueActivity,
                        latitude.toDoubleOrDefault(),
                        longitude.toDoubleOrDefault(),
                        address.toStringOrDefault())
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_maintenance_rescue
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        openPageManager(mBinding.recyclerView, true)
        // Location is requested before the adapter exists; the list itself is fetched only from
        // the location callback.
        requestLocation()
        mAdapter = DriverMaintenanceRescueAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setTypedItemClickListener(object :
            BaseRvAdapter.TypedItemClickListener<DriverMaintenanceRescueEntity> {
            override fun onTypedItemClick(type: Int, position: Int, data: DriverMaintenanceRescueEntity) {
                when (type) {
                    1 -> {
                        // Returns before touching latitude, longitude or address, so a refused tap
                        // leaves the previous destination in place.
                        if (mMapApk == DriverNavigation.NONE) {
                            ToastUtils.s("请安装地图APP\n建议安装地图APP")
                            return
                        }
                        // These fields hold this station's values for the popup; onRetry uses the
                        // device position kept separately.
                        latitude = data.latitude
                        longitude = data.longitude
                        address = data.address
                        mPopWindow.showAtBottom(mBinding.recyclerView)
                    }
                    0 -> {
                        // 电话
                        CallPhoneUtils.setPhone(this@DriverMaintenanceRescueActivity, data.contactPhone)
                    }
                }
            }
        })
    }


    override fun initViewModel(): DriverMaintenanceRescueViewModel {
        return createViewModel(DriverMaintenanceRescueViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun onRetry() {
        if (locationFound) {
            // Radius and count match the first request, so a retry reloads the same query from the
            // stored device position.
            viewModel.requestRescueList("200000", "20", deviceLongitude, deviceLatitude)
        } else {
            requestLocation()
        }
    }

    /**
     * 定位
     */
    private fun requestLocation() {
        LocationHelper.getInstance().requestLocation(this, object : LocationHelper.LocationCallback {
            override fun start() {
                super.start()
            }

            override fun onDenied() {
                super.onDenied()
                // Denial ends loading with no list; because locationFound stays false, the
                // dataLoaded observer shows the page with the no-position notice.
                viewModel.states.dataLoaded.value = true
            }

            override fun onLocationUnavailable() {
                // Same outcome as a denial when no position can be obtained.
                viewModel.states.dataLoaded.value = true
            }

            override fun onLocationReceived(city: String, address: String, latLng: LatLng) {
                locationFound = true
                latitude = latLng.latitude.toString()
                longitude = latLng.longitude.toString()
                deviceLatitude = latitude
                deviceLongitude = longitude
                this@DriverMaintenanceRescueActivity.address = address

                // Stopped after this fix so further updates do not trigger more list requests.
                LocationHelper.getInstance().stopLocation()
                //定位取值成功后获取列表
                viewModel.requestRescueList("200000", "20", longitude, latitude)
            }
        })
    }
}
