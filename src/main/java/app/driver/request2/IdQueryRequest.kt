/*
 * Calls removeTransportBill for a nullable id and returns the untyped response.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class IdQueryRequest(val id: Int?) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // Compare IdActionRequest, which takes the same kind of id but calls discardTransportBill
        // instead.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .removeTransportBill(id)
    }
}
