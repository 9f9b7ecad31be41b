/*
 * Logs in with a phone number and check code through loginByMobile and returns the
 * DriverUserEntity result.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Unlike LoginRequest, both values are non-null here, so callers must have them before
 * construction; LoginRequest calls updateMobile instead.
 */
class DriverLoginRequest(val phone: String, val checkCode: String): RequestConfig<DriverUserEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<DriverUserEntity> {
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .loginByMobile(phone,checkCode)
    }
}
