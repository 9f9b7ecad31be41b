/*
 * Shared by the vehicle fragments: it fetches vehicle info through DriverDataRequest into
 * vehicleInfoLiveData, and it hands list building to the vehicle details builders.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import app.driver.request.DriverDataRequest
import app.vehicle.VehicleDetailsBuilder
import app.vehicle.VehicleDetailsEditItems
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import com.base.artical.mvvm.BaseViewModel

class DriverVehicleViewModel : BaseViewModel() {
    private val repository = DriverDataRequest(this)
    /**
     * Nullable because onSuccess may deliver null; observers must handle that case.
     */
    val vehicleInfoLiveData = MutableLiveData<DriverVehicleInfoEntity?>()

    fun loadVehicleInfo(carId: Int?) {
        repository.loadVehicleInfo(carId, object : ResultCallback<DriverVehicleInfoEntity> {
            override fun onSuccess(t: DriverVehicleInfoEntity?, msg: String?) {
                // Setting value directly requires this callback to run on the main thread. Errors
                // post nothing, so observers keep the last value.
                vehicleInfoLiveData.value = t
            }

            override fun onError(s: String?) {
                super.onError(s)
            }
        })
    }

    /**
     * 构建车辆详情页面的展示项数据。
     *
     * @param showAll 是否显示全部项目，包括扩展项目。
     * @param info 车辆信息实体，用于获取详细数据。
     * @return 返回构建好的车辆详情项列表。
     */
    fun buildDetailItems(showAll: Boolean, info: DriverVehicleInfoEntity?): List<DriverVehicleDetailsItemEntity> {
        // With showAll false the details fragment shows the collapsed list; the same info can be
        // rebuilt either way without refetching.
        return VehicleDetailsBuilder.buildSummaryItems(showAll, info)
    }


    /**
     * 构建用于编辑的车辆详细信息项列表。
     * 这个函数不接收任何参数，返回一组车辆细节编辑项的列表。
     */
    fun buildEditItems(): List<DriverVehicleDetailsEditItemEntity> {
        return VehicleDetailsEditItems.buildSections()
    }
}
