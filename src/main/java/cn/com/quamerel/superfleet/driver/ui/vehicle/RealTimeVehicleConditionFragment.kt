/*
 * Shows live vehicle state: a Baidu map with the vehicle marker, an HTML gauge page in a WebView,
 * and several two-column or list sections filled by adapters from the view model. initListener
 * sets up the map and bottom sheet, creates the adapters and makes the first loadLocation call.
 * loadData makes the same call again whenever the app event bus channel fires. Each locationDetail
 * emission picks the fuel or electric layout, refreshes the matching adapters, moves the marker,
 * and pushes VehicleStatusCache values into the gauge once its page finishes loading. The observer
 * uses the lateinit adapters, so initAdapters must run before locationDetail first emits.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deviceid.ResourceUtils
import app.event.AppLiveEventBus
import app.util.floatOrDefault
import app.util.nonEmptyOrDefault
import app.util.parseDoubleOrDefault
import app.vehicle.VehicleStatusCache
import cn.com.quamerel.superfleet.driver.BR
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.bridge.observable.TextureMapObserver
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.data.consts.Constant
import cn.com.quamerel.superfleet.driver.databinding.FragmentRealTimeVehicleConditionBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.VehicleDoorStatusAdapter
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.VehicleEngineStateAdapter
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.VehicleFaultInfoAdapter
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.VehicleInfoAdapter
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.VehicleSingleCellBatteryAdapter
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.view.adapter.FullyGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import org.json.JSONObject

/**
 * RealTimeVehicleConditionFragment
 *
 *
 * 实时车况界面
 */
class RealTimeVehicleConditionFragment :
    BaseMvvmFragment<FragmentRealTimeVehicleConditionBinding, RealTimeVehicleConditionViewModel>() {

    /**
     * The factory takes no arguments; the fragment reads its VIN from AccountManager, not from
     * arguments.
     */
    companion object {

        /**
         * 创建实时车况界面
         */


        fun create(): RealTimeVehicleConditionFragment {
            return RealTimeVehicleConditionFragment()
        }

    }

    /**
     * Gains one point for each emission that carries both latitude and longitude, and grows for
     * the fragment's whole lifetime.
     */
    private val trackPoints: MutableList<LatLng> = mutableListOf()

    /**
     * Set from the map view in initListener; it is null until then, so every map call goes through
     * a safe call.
     */
    private var map: BaiduMap? = null

    /**
     * Holds the single vehicle marker; each located update removes it and adds a new one.
     */
    private var vehicleMarker: Marker? = null

    /**
     * Created in initMapView and released in onDestroy.
     */
    private var geoCoder: GeoCoder? = null

    private var routePolyline: PolylineOptions? = null

    /**
     * Refreshed from AccountManager in initListener and on each bus event; when it is null, string
     * concatenation writes the text null into the fault diagnosis URL.
     */
    private var vin: String? = null

    // 车况数据适配器
    private lateinit var mVehicleInfoAdapter: VehicleInfoAdapter
    /**
     * Fuel-mode sections use the info, engine state, door status and fault adapters; electric-mode
     * sections use the energy, single-cell battery and drive motor adapters.
     */
    private lateinit var mVehicleEngineStateAdapter: VehicleEngineStateAdapter
    private lateinit var mVehicleDoorStatusAdapter: VehicleDoorStatusAdapter
    private lateinit var mVehicleFaultInfoAdapter: VehicleFaultInfoAdapter
    private lateinit var mVehicleInfoEnergyAdapter: VehicleInfoAdapter
    private lateinit var mVehicleSingleCellBatteryAdapter: VehicleSingleCellBatteryAdapter
    private lateinit var mVehicleDriveMotorAdapter: VehicleSingleCellBatteryAdapter
    /**
     * Mirrors the bottom sheet, but only the EXPANDED and COLLAPSED callbacks change it, so
     * intermediate states such as dragging or settling leave it as it was.
     */
    private var sheetExpanded: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_real_time_vehicle_condition
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes FaultDiagnosisAction to the layout as the click variable, so a bound view can
        // call openFaultDiagnosis.
        return DataBindingConfig().addBindingParam(BR.click, FaultDiagnosisAction()) //添加Databinding点击事件Action类
    }

    override fun loadData() {
        // The VIN is read again on each event, so a vehicle switch made elsewhere is picked up
        // before the reload.
        AppLiveEventBus.getChannel("EVENT_APP_VEHICLE").observe(this) {
            vin = AccountManager.getInstance().getDriverVehicleInfo()?.vin
            mViewModel.loadLocation(vin)
        }
    }

    override fun initView() {
        super.initView()
        // Runs on every emission, including null data, which falls into the OFF and fuel branches.
        mViewModel.locationDetail.observe(this) { data ->
            if (data?.car?.location?.accStatus == 1) {
                mBinding.titleText.setText("ON")
                mBinding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_32CE99))
            } else {
                mBinding.titleText.setText("OFF")
                mBinding.titleText.setTextColor(ResourceUtils.getColor(R.color.default_green))
            }
            val data1 = VehicleStatusCache.data
            // Missing or empty cache values show "--".
            mBinding.statusText.setText(data1["新能源单体电池"].nonEmptyOrDefault("--"))
            // Appends the unit to the cached text, e.g. "2" gives "2个"; the check is only for
            // null, so an empty value gives "个".
            mBinding.timeText.setText(if (data1["新能源驱动电机"] != null) "${data1["新能源驱动电机"]}个" else "--")
            val energyMode = data?.car?.energyMode
            // Any energyMode other than 1, null included, selects the fuel layout with the oil
            // gauge; 1 selects the electric layout.
            if (energyMode != 1) {
                mBinding.valueText.setVisibility( View.VISIBLE)
                mBinding.titleText.setVisibility( View.VISIBLE)
                mBinding.contentLayout.setVisibility( View.VISIBLE)
                mBinding.headerLayout.setVisibility( View.GONE)
                // The gauge page reloads on every emission, and each reload ends at progress 100,
                // which triggers a fresh sendDashboardData.
                mBinding.webView.loadUrl("file:///android_asset/gauge_oil.html")
                mVehicleInfoAdapter.setData(mViewModel.getFuelItems())
                mVehicleEngineStateAdapter.setData(mViewModel.getCoolingItems())
                mVehicleDoorStatusAdapter.setData(mViewModel.getVehicleStatusItems())
                mVehicleFaultInfoAdapter.setData(mViewModel.getFaultStatusItems())
            } else {
                mBinding.valueText.setVisibility( View.INVISIBLE)
                mBinding.titleText.setVisibility( View.INVISIBLE)
                mBinding.contentLayout.setVisibility( View.GONE)
                mBinding.headerLayout.setVisibility( View.VISIBLE)
                mBinding.webView.loadUrl("file:///android_asset/gauge_ele.html")
                mVehicleInfoEnergyAdapter.setData(mViewModel.getEnergyMileageItems())
                mVehicleSingleCellBatteryAdapter.setData(mViewModel.getBatteryItems())
                mVehicleDriveMotorAdapter.setData(mViewModel.getDriveMotorItems())
            }

            // Updates the marker and camera with the same data that drove the panels above.
            updateVehicleMarker(data)
            // Installs a new WebChromeClient on each emission, replacing the previous one.
            configureWebChrome()
        }
    }

    override fun initListener() {
        super.initListener()
        // The VIN must be read here because the first loadLocation call at the end of this method
        // uses it.
        vin = AccountManager.getInstance().getDriverVehicleInfo()?.vin
        map = mBinding.mapView.map
        // Registers a TextureMapObserver, given the map view, with the fragment lifecycle.
        lifecycle.addObserver(TextureMapObserver(mBinding.mapView, null))
        initMapView()

        // The scroll view is the bottom sheet; the footer toggles it and the callback below keeps
        // the flag and arrow icon in step.
        val sheetBehavior = BottomSheetBehavior.from(mBinding.scrollView)
        // Sets the icon right away for the requested state; the callback sets it again once the
        // sheet settles.
        mBinding.footerLayout.setOnClickListener { _ ->
            if (sheetExpanded) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                mBinding.image.setBackground(ResourceUtils.getDrawable(R.mipmap.upward))
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                mBinding.image.setBackground(ResourceUtils.getDrawable(R.mipmap.drop_down))
            }
        }

        // Also catches drags made by the user, so the footer toggle reads the real state.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sheetExpanded = true
                        mBinding.image.setBackground(ResourceUtils.getDrawable(R.mipmap.drop_down))
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetExpanded = false
                        mBinding.image.setBackground(ResourceUtils.getDrawable(R.mipmap.upward))
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Adapters exist before loadLocation is called, so the observer can use them.
        initAdapters()
        mViewModel.loadLocation(vin)
    }

    private fun initMapView() {
        mBinding.mapView.showZoomControls(false)
        // Removes the map view's child at index 1, so this depends on the child order MapView
        // builds.
        mBinding.mapView.removeViewAt(1)
        // 设置缩放
        val mapStatusUpdate =
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .zoom(15f)
                    .build()
            )
        // Sets the starting zoom to 15; animateMapTo later changes only the center, so this zoom
        // stays.
        map?.setMapStatus(mapStatusUpdate)
        // 初始化地理编码
        geoCoder = GeoCoder.newInstance()
        routePolyline = PolylineOptions().width(10).color(ResourceUtils.getColor(R.color.blue))

        // While a finger is down on the map, the coordinator is told not to intercept touches, so
        // map pans are not taken as sheet or scroll gestures; ACTION_UP gives touches back to the
        // coordinator.
        map?.setOnMapTouchListener { event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mBinding.coordinator.requestDisallowInterceptTouchEvent(false)
            } else {
                mBinding.coordinator.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    private fun initAdapters() {
        // Fuel items use a plain two-column grid; the three lists below use FullyGridLayoutManager
        // with 12dp gaps between columns and no edge spacing.
        mBinding.alarmList.layoutManager = GridLayoutManager(activity, 2)
        mVehicleInfoAdapter = VehicleInfoAdapter()
        mBinding.alarmList.adapter = mVehicleInfoAdapter
        mVehicleInfoAdapter.setData(mViewModel.getFuelItems())

        mBinding.sensorList.layoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        mBinding.sensorList.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 12f), false))
        mVehicleEngineStateAdapter = VehicleEngineStateAdapter()
        mBinding.sensorList.adapter = mVehicleEngineStateAdapter
        mVehicleEngineStateAdapter.setData(mViewModel.getCoolingItems())

        mBinding.signalList.layoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        mBinding.signalList.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 12f), false))
        mVehicleDoorStatusAdapter = VehicleDoorStatusAdapter()
        mBinding.signalList.adapter = mVehicleDoorStatusAdapter
        mVehicleDoorStatusAdapter.setData(mViewModel.getVehicleStatusItems())

        mBinding.eventList.layoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        mBinding.eventList.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 12f), false))
        mVehicleFaultInfoAdapter = VehicleFaultInfoAdapter()
        mBinding.eventList.adapter = mVehicleFaultInfoAdapter
        mVehicleFaultInfoAdapter.setData(mViewModel.getFaultStatusItems())

        mBinding.statusList.layoutManager = GridLayoutManager(activity, 2)
        mVehicleInfoEnergyAdapter = VehicleInfoAdapter()
        mBinding.statusList.adapter = mVehicleInfoEnergyAdapter
        mVehicleInfoEnergyAdapter.setData(mViewModel.getEnergyMileageItems())

        mBinding.tripList.layoutManager = LinearLayoutManager(activity)
        mVehicleSingleCellBatteryAdapter = VehicleSingleCellBatteryAdapter(requireContext())
        mBinding.tripList.adapter = mVehicleSingleCellBatteryAdapter
        mVehicleSingleCellBatteryAdapter.setData(mViewModel.getBatteryItems())
        // Rows 0 and 1 open the new-energy details screen with that same index; other rows do
        // nothing.
        mVehicleSingleCellBatteryAdapter.setOnViewClickListener(object :
            VehicleSingleCellBatteryAdapter.OnViewClickListener {
            override fun onViewClick(index: Int) {
                when (index) {
                    0 -> {
                        NavigationUtils.toNewEnergyDetailsActivity(requireContext(), 0)
                    }

                    1 -> {
                        NavigationUtils.toNewEnergyDetailsActivity(requireContext(), 1)
                    }
                }
            }
        })

        mBinding.routeList.layoutManager = LinearLayoutManager(activity)
        // The drive motor list uses the battery adapter class, built with false instead of the
        // default.
        mVehicleDriveMotorAdapter = VehicleSingleCellBatteryAdapter(requireContext(), false)
        mBinding.routeList.adapter = mVehicleDriveMotorAdapter
        mVehicleDriveMotorAdapter.setData(mViewModel.getDriveMotorItems())
    }

    override fun provideViewModel(): RealTimeVehicleConditionViewModel {
        return obtainViewModel(RealTimeVehicleConditionViewModel::class.java)
    }

    private fun configureWebChrome() {
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            // Page progress reaching 100 stands for a fully loaded page, so jsGetData exists
            // before it is called.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    sendDashboardData()
                }
            }
        })
    }

    private fun sendDashboardData() {
        // Reads the cache when the page finishes loading, not when the emission happened.
        val data = VehicleStatusCache.data
        val speed = data["仪表盘速度"]
        // Strips a trailing percent sign so the value parses, e.g. "45%" gives "45" and then 45.0;
        // a missing key yields null and the parser's default.
        val oilLevel = data["剩余油量"]?.removeSuffix("%")
        val rpm = data["仪表盘转速"]
        val soc = data["仪表盘SOC"]
        val gear = data["新能源档位"]

        // Each numeric field goes through parseDoubleOrDefault, so missing or unparsable cache
        // text falls back to its default instead of failing.
        val json = JSONObject().apply {
            put("speedValue", speed.parseDoubleOrDefault())
            // The page's oilValue field carries the remaining fuel percentage from the cache.
            put("oilValue", oilLevel.parseDoubleOrDefault())
            put("rpmValue", rpm.parseDoubleOrDefault())
            put("eleValue", soc.parseDoubleOrDefault())
            put("gearPosition", gear.nonEmptyOrDefault("--"))
        }
        // The JSON object's text becomes the literal argument, e.g.
        // javascript:jsGetData({"speedValue":60,...,"gearPosition":"--"}).
        mBinding.webView.loadUrl("javascript:jsGetData($json)")
    }

    /**
     * 添加车辆标记（车辆移动轨迹）
     */
    private fun updateVehicleMarker(data: LocationDetailEntity?) {
        val vehicleLocation = data?.car?.location
        val latitude = vehicleLocation?.latitude
        val longitude = vehicleLocation?.longitude
        // A point is only plotted when both coordinates are present; otherwise the camera goes to
        // a fixed point.
        if (latitude != null && longitude != null) {
            val humanLocation = LatLng(latitude, longitude)
            trackPoints.add(humanLocation)

            // Removing the old marker first keeps exactly one car icon on the map.
            vehicleMarker?.remove()
            vehicleMarker = map?.addOverlay(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_real_time)) //车辆位置标记
                    .rotate(vehicleLocation?.direction.floatOrDefault())
                    .anchor(0.5f, 1.0f)
                    .zIndex(1)
                    .position(humanLocation)
            ) as Marker
            animateMapTo(humanLocation)
        } else {
            // Falls back to a fixed coordinate at zoom 12 and leaves any earlier marker in place.
            val mapStatusBuilder = MapStatus.Builder().target(LatLng(39.929986, 116.395645)).zoom(12f).build()
            map?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder))
        }
    }

    /**
     * 移动地图位置到指定坐标
     * @param location: LatLng
     * @return Unit
     */
    private fun animateMapTo(location: LatLng) {
        // 设置中心点
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(location)
                .build()
        )
        // Only the target is set, so the camera pans and keeps the current zoom.
        map?.animateMapStatus(mapStatusUpdate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the geocoder and clears the shared VehicleStatusCache, so a later instance does
        // not show stale values.
        geoCoder?.destroy()
        geoCoder = null
        VehicleStatusCache.clear()
    }

    /**
     * 故障诊断
     */
    inner class FaultDiagnosisAction {
        /**
         * Opens the fault diagnosis page with the VIN as a query, e.g. base URL + "?vin=ABC123".
         */
        fun openFaultDiagnosis() {
            NavigationUtils.toWebViewActivity(
                requireContext(),
                Constant.WebUrl.WEB_URL_FAULT_DIAGNOSIS + "?vin=" + vin,
                "故障诊断"
            )
        }
    }
}
