/*
 * Two parameterless session calls, logoff and logout, each sending a fresh request object through
 * the inherited execute and returning an untyped BaseResponse.
 */
package driver.api

import com.base.network.response.BaseResponse

import app.driver.request2.LogoutRequest
import app.driver.request2.LogoffRequest

import repository.BaseRepository

class MiscApi : BaseRepository() {

    suspend fun logoff(): BaseResponse<Any> = execute(LogoffRequest())

    suspend fun logout(): BaseResponse<Any> = execute(LogoutRequest())

    companion object {
        private val lazyInstance: Lazy<MiscApi> = lazy { MiscApi() }
        fun getInstance(): MiscApi = lazyInstance.value
    }
}
