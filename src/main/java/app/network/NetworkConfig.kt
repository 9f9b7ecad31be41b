package app.network

import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import com.base.BaseApplication
import config.ApiEnvironment
import okhttp3.Interceptor

/**
 * Settings that every RequestConfig starts from: the base URL, the interceptors and the debug flag
 * (which turns on the HTTP log).
 */
class NetworkConfig private constructor() {

    fun baseUrl(): String = ApiEnvironment.current.baseUrl() + "/"

    /**
     * The logged-in driver's token goes in the "token" header, as the web pages get it.
     */
    fun interceptors(): List<Interceptor> = listOf(Interceptor { chain ->
        val token = AccountManager.getInstance().getDriverUser()?.token
        val request = chain.request()
        chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
    })

    fun isDebug(): Boolean = BaseApplication.isDebuggable()

    companion object {
        val instance: NetworkConfig by lazy { NetworkConfig() }
    }
}
