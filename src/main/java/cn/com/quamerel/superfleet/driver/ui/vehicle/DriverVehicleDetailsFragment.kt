/*
 * Shows the details of the driver's current vehicle: a plate header, a plate-colour badge and a
 * list built by DriverVehicleViewModel. Lazy loading calls loadVehicleInfo, which asks the view
 * model to fetch the vehicle. The result comes back through vehicleInfoLiveData, and the observer
 * registered in initView fills the header views and refills the adapter. initListener creates that
 * adapter, wires list clicks that collapse, expand or preview images, and reloads the vehicle
 * whenever an EVENT_APP_VEHICLE event arrives. The observer reads the lateinit adapter, so
 * initListener must have run before the first response lands.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.recyclerview.widget.LinearLayoutManager
import app.deviceid.ResourceUtils
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.util.nonEmptyOrDefault
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverVehicleDetailsBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.DriverVehicleDetailsAdapter
import cn.com.quamerel.superfleet.driver.utils.GetUserInfoUtils
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import cn.com.quamerel.superfleet.driver.utils.StringUtils
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig

class DriverVehicleDetailsFragment :
    BaseMvvmFragment<FragmentDriverVehicleDetailsBinding, DriverVehicleViewModel>() {
    companion object {

        fun newInstance(): DriverVehicleDetailsFragment {
            return DriverVehicleDetailsFragment()
        }
    }


    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun provideViewModel(): DriverVehicleViewModel {
        return obtainViewModel(DriverVehicleViewModel::class.java)
    }

    /**
     * Stays null unless the account check returns 1; it is then read from stored user info, and
     * the value is kept for later reloads.
     */
    private var carId: Int? = null

    private lateinit var mDriverVehicleDetailsAdapter: DriverVehicleDetailsAdapter
    private var vehicleInfo: DriverVehicleInfoEntity? = null

    /**
     * Called both on the lazy first load and on every vehicle event, so each vehicle switch
     * fetches fresh data for the stored car id.
     */
    private fun loadVehicleInfo() {
        if (AccountManager.getInstance().isLeaderOrDriver() == 1) {
            carId = GetUserInfoUtils.getCarId()
        }
        mViewModel.loadVehicleInfo(carId)
    }

    override fun loadData() {
        loadVehicleInfo()

    }

    override fun initView() {
        super.initView()
        // A null response is stored but skipped by the let, so the views keep whatever they last
        // showed.
        mViewModel.vehicleInfoLiveData.observe(this) {
            vehicleInfo = it
            vehicleInfo?.let { entity ->
                mBinding.lpnText.text = entity.lpn.nonEmptyOrDefault("--")
                mBinding.fleetGroupText.text = StringUtils()
                    .getFleetGroup(
                        entity.carBrandName.stringOrDefault(),
                        entity.carTypeName.stringOrDefault()
                    )
                mBinding.vinText.text = entity.vin.nonEmptyOrDefault("--")
                mBinding.energyModeText.text = "能耗类型：".plus(entity.energyModeName.nonEmptyOrDefault("--"))
                // Maps each known plate colour to a short label and its matching drawable; a null
                // or unlisted colour leaves the previous label and background in place.
                when (entity.lpnColor) {
                    "蓝色" -> {
                        mBinding.lpnColorText.text = "蓝牌"
                        mBinding.lpnColorText.background =
                            ResourceUtils.getDrawable(R.drawable.shape_driver_blue_theme1)

                    }

                    "黄色" -> {
                        mBinding.lpnColorText.text = "黄牌"
                        mBinding.lpnColorText.background =
                            ResourceUtils.getDrawable(R.drawable.shape_driver_car_plate_yellow)
                    }

                    "绿色" -> {
                        mBinding.lpnColorText.text = "绿牌"
                        mBinding.lpnColorText.background =
                            ResourceUtils.getDrawable(R.drawable.shape_driver_car_plate_green)
                    }

                    "黄绿色" -> {
                        mBinding.lpnColorText.text = "黄绿牌"
                        mBinding.lpnColorText.background =
                            ResourceUtils.getDrawable(R.drawable.shape_driver_car_plate_yellowgreen)
                    }
                }
                // Always rebuilds with showAll true, so each new response shows the full list even
                // if the user had collapsed it.
                mDriverVehicleDetailsAdapter.setData(mViewModel.buildDetailItems(true, vehicleInfo))
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_driver_vehicle_details
    }

    override fun initListener() {
        super.initListener()
        // The adapter is created here, and the lateinit field is also read by the observer in
        // initView.
        mDriverVehicleDetailsAdapter = DriverVehicleDetailsAdapter(requireContext())
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDriverVehicleDetailsAdapter
        }
        // vehicleInfo is still null before the first response, so the builder receives null for
        // this first list.
        mDriverVehicleDetailsAdapter.setData(mViewModel.buildDetailItems(true, vehicleInfo))
        mDriverVehicleDetailsAdapter.setTypedItemClickListener(object :
            BaseRvAdapter.TypedItemClickListener<DriverVehicleDetailsItemEntity> {
            override fun onTypedItemClick(type: Int, position: Int, data: DriverVehicleDetailsItemEntity) {
                // Type 0 rows toggle the list: id 4 rebuilds it with showAll false and id 12 with
                // showAll true; any other id does nothing.
                when (type) {
                    0 -> {
                        if (data.id == 4) {
                            mDriverVehicleDetailsAdapter.setData(mViewModel.buildDetailItems(false, vehicleInfo))
                        } else if (data.id == 12) {
                            mDriverVehicleDetailsAdapter.setData(mViewModel.buildDetailItems(true, vehicleInfo))
                        }
                    }

                    1 -> {
                        val index = 0 // 图片所在的位置
                        val list = data.localMedia
                        // The preview opens only when the row carries media, and it always starts
                        // at the first image.
                        if (!list.isNullOrEmpty()) {
                            PicturePreviewUtils.instance
                                .getPicturePreview(requireActivity(), index, list)
                        }

                    }
                }
            }
        })
        // DriverVehicleFragment posts on this channel after a vehicle switch; the payload is
        // ignored here, and any event triggers a full reload.
        AppLiveEventBus.getChannel("EVENT_APP_VEHICLE")
            .observe(this) {
                onEventReceived(it)
            }

    }

    private fun onEventReceived(event: AppLiveEvent) {

        loadVehicleInfo()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().addBindingParam(1, EditAction())
    }

    /**
     * Passed to the layout as binding parameter 1, where the layout calls openEditPage.
     */
    inner class EditAction {
        /**
         * 跳转到编辑页面
         */
        fun openEditPage() {
            NavigationUtils.toDriverVehicleDetailsEditActivity(requireContext())
        }
    }

}
