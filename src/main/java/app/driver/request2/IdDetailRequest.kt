/*
 * Calls deleteTripDetail with one nullable id and returns the DriverApi's untyped BaseResponse.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class IdDetailRequest(val id: Int?) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // No result body type is declared, so callers get Any and can rely only on BaseResponse
        // itself.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .deleteTripDetail(id)
    }
}
