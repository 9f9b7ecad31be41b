package app.userevent

import com.base.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Description: 用户事件接口
 *
 */
interface EventApiService {

    /**
     * 添加用户事件
     */
    @POST("fms-api/driver/user-event/add.json")
    suspend fun addUserEvent(
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Any>
}
