/*
 * Calls mergeSubmitTripDetail with a String of ids and one orderId and returns an untyped
 * response.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class OrderIdsRequest(val ids: String?, val orderId: Int?) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // Both values are nullable and forwarded unchanged, ids first.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .mergeSubmitTripDetail(ids,orderId)
    }
}
