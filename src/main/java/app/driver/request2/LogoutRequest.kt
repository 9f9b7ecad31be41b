package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Takes no input and calls logout. LogoffRequest calls logoff, a separate call.
 */
class LogoutRequest : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).logout()
    }
}
