/*
 * Fetches a LocationDetailEntity for one vehicle through getCarLocationDetail, keyed by vin.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class LocationRequest(val vin: String?) : RequestConfig<LocationDetailEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<LocationDetailEntity> {
        // A null vin is forwarded as is, and the response comes back from the proxy unchanged.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).getCarLocationDetail(vin)
    }
}
