/*
 * Saves driver data by handing a caller-built HashMap to saveDriver.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class MapUpdateRequest(val map: HashMap<String, Any>) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // Same shape as MapBodyRequest but targets saveDriver; the map is sent exactly as the
        // caller filled it.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .saveDriver(map)
    }
}
