/*
 * When executed with a Retrofit instance, builds an EventApiService through ServiceFactory and
 * posts the stored map as the JSON request body.
 */
package app.userevent

import api.ServiceFactory
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Description: 上报用户事件
 *
 */
class UploadEventCall(private val params: Map<String, Any>) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        return ServiceFactory.getInstance().createService(retrofit, EventApiService::class.java)
            .addUserEvent(params)
    }
}
