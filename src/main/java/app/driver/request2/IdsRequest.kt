/*
 * Submits transport bills through submitTransportBills, passing all ids as one nullable String.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class IdsRequest(val ids: String?) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // Joining several ids into that String is left to the caller; the String is sent as given.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .submitTransportBills(ids)
    }
}
