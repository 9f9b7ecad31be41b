/*
 * Although it takes a phone and check code, this calls updateMobile, not a login call, and returns
 * an untyped response.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Both values are nullable, unlike in DriverLoginRequest.
 */
class LoginRequest(val phone: String?, val checkcode: String?): RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).updateMobile(phone, checkcode)
    }
}
