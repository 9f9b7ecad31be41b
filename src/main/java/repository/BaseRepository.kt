package repository

import app.network.RetrofitClient
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse

/**
 * Base of the *Api classes: runs one request config on the Retrofit instance built for it
 * (base URL, timeouts and interceptors come from the config).
 */
open class BaseRepository {

    suspend fun <T> execute(config: RequestConfig<T>): BaseResponse<T> {
        return config.execute(RetrofitClient.getLazyInstance.getRetrofit(config))
    }
}
