/*
 * Saves a transport bill by passing a caller-built HashMap to saveTransportBill.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class MapBodyRequest(val map: HashMap<String, Any>) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // Keys and values are whatever the caller put in the map; nothing is added, removed or
        // checked before sending.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .saveTransportBill(map)
    }
}
