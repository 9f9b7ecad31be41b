/*
 * Calls rejectOrder with a nullable id and returns the untyped BaseResponse, using a DriverApi
 * proxy built from the supplied Retrofit.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class IdRequest(val id: Int?) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).rejectOrder(id)
    }
}
