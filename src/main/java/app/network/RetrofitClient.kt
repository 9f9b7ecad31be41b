/*
 * Builds Retrofit instances from a request config, each on its own OkHttp client, and reuses them
 * per config outside debug mode. One shared instance is created lazily through the companion,
 * since the constructor is private.
 */
package app.network

import app.network.config.RequestConfig
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor() {
    /**
     * Forwards every logged line to OkHttp's default logger.
     */
    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            HttpLoggingInterceptor.Logger.DEFAULT.log(message)
        }
    }

    fun createLogInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor(HttpLogger())
        logger.level = HttpLoggingInterceptor.Level.BODY
        return logger
    }

    /**
     * All three timeouts come from connectTimeout, in seconds. Config interceptors run in list
     * order and before the body logger, so the log shows requests after those interceptors change
     * them.
     */
    fun <T> createHttpClient(options: RequestConfig<T>): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(options.connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(options.connectTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(options.connectTimeout, TimeUnit.SECONDS)
        options.interceptors?.also {
            for (interceptor in it)  builder.addInterceptor(interceptor)
        }
        //Сетевой логер работает только в режиме отладки
        if (options.isDebugMode) builder.addInterceptor(createLogInterceptor())
        //Запросы идут напрямую, без системного прокси
        builder.proxy(Proxy.NO_PROXY)
        return builder.build()
    }

    /**
     * Insertion-ordered cache; lookup scans the entries and compares keys by RequestConfig
     * equality.
     */
    private val retrofits = LinkedHashMap<RequestConfig<*>, Retrofit>()
    fun <T> getRetrofit(options: RequestConfig<T>): Retrofit {
        // Debug configs skip the cache, so each debug call builds a new client.
        if (!options.isDebugMode || options.isDebugMode.not()) {
            for (obj in retrofits) if (obj.key == options) return obj.value
        }
        val builder = Retrofit.Builder()
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.baseUrl(options.baseUrl)
        builder.client(createHttpClient(options))
        val retrofit = builder.build()
        if (!options.isDebugMode || options.isDebugMode.not()) retrofits[options] = retrofit
        return retrofit
    }

    companion object {
        val getLazyInstance by lazy { RetrofitClient() }
    }
}
