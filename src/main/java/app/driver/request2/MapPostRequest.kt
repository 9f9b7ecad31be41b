/*
 * Sends a list of maps to batchSaveTripDetail in one call and returns an untyped response.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class MapPostRequest(val map: List<HashMap<String, Any>>) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // The list is forwarded whole, so an empty list still makes the call.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .batchSaveTripDetail(map)
    }
}
