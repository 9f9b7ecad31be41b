package driver.api

import com.base.network.response.BaseResponse

import app.driver.request2.EmptyRequest2
import app.driver.request2.EmptyRequest4

import repository.BaseRepository

class MiscApi : BaseRepository() {

    /**
     * Neither call takes input, so each request is built with a no-argument constructor.
     */
    suspend fun checkTokenValid(): BaseResponse<Any> = execute(EmptyRequest4())

    suspend fun logout(): BaseResponse<Any> = execute(EmptyRequest2())

    companion object {
        private val lazyInstance: Lazy<MiscApi> = lazy { MiscApi() }
        fun getInstance(): MiscApi = lazyInstance.value
    }
}
