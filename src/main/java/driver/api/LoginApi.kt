/*
 * Check-code login: sendCheckCode sends the phone, and loginByCode sends the phone plus code and
 * returns a DriverUserEntity response; both go through the inherited execute.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.DriverUserEntity

import com.base.network.response.BaseResponse

import app.driver.request2.DriverLoginRequest
import app.driver.request2.PhoneRequest

import repository.BaseRepository

class LoginApi : BaseRepository() {

    suspend fun sendCheckCode(phone: String): BaseResponse<Any> = execute(PhoneRequest(phone))

    suspend fun loginByCode(phone: String, checkCode: String): BaseResponse<DriverUserEntity> = execute(DriverLoginRequest(phone, checkCode))

    companion object {
        private val lazyInstance: Lazy<LoginApi> = lazy { LoginApi() }
        fun getInstance(): LoginApi = lazyInstance.value
    }
}
