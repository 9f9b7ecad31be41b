/*
 * Asks sendSmsCode to send a code to the given phone number.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * phone is non-null, so a number must be known before construction; the response body is untyped.
 */
class PhoneRequest(val phone: String): RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).sendSmsCode(phone)
    }
}
