/*
 * Driver profile calls for update, phone binding and info lookup, each forwarding its arguments in
 * one request object to the inherited execute and returning its BaseResponse.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity

import com.base.network.response.BaseResponse

import app.driver.request2.DriverInfoRequest
import app.driver.request2.LoginRequest
import app.driver.request2.MapUpdateRequest

import repository.BaseRepository

class DriverInfoApi : BaseRepository() {

    /**
     * The map is forwarded as is; its keys are not checked.
     */
    suspend fun updateDriverInfo(map: HashMap<String, Any>): BaseResponse<Any> = execute(MapUpdateRequest(map))

    /**
     * Phone and checkcode are both nullable and reach LoginRequest unchecked.
     */
    suspend fun bindPhone(phone: String?, checkcode: String?): BaseResponse<Any> = execute(LoginRequest(phone,checkcode))

    suspend fun getDriverInfo(id: Int?): BaseResponse<DriverInfoEntity> = execute(DriverInfoRequest(id))

    companion object {
        // lazy in its default synchronized mode builds the instance at most once, on the first
        // getInstance call.
        private val lazyInstance: Lazy<DriverInfoApi> = lazy { DriverInfoApi() }
        fun getInstance(): DriverInfoApi = lazyInstance.value
    }
}
