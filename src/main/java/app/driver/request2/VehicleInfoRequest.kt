/*
 * Fetches a DriverVehicleInfoEntity for a car through getCarInfo, keyed by carId.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class VehicleInfoRequest(val carId: Int?) : RequestConfig<DriverVehicleInfoEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<DriverVehicleInfoEntity> {
        // carId may be null and is passed through unchecked; the result is the proxy's response
        // unchanged.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).getCarInfo(carId)
    }
}
