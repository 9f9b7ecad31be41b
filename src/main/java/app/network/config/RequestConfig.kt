/*
 * Holds one request's connection settings, with the base URL, interceptors and debug flag taken
 * from NetworkConfig, and leaves the actual Retrofit call to each subclass's execute.
 */
package app.network.config

import app.network.NetworkConfig
import com.base.network.response.BaseResponse
import okhttp3.Interceptor
import retrofit2.Retrofit

abstract class RequestConfig<T> {
	var baseUrl: String = NetworkConfig.instance.baseUrl()
	var connectTimeout: Long = 10
	var readTimeout: Long = 30 * 1000L
	var writeTimeout: Long = 10
	var maxRetries: Int = 3
	var retryInterval: Long = 100L
	var cacheMaxAge: Long = 24 * 60 * 60 * 1000L
	/**
	 * Read from NetworkConfig on every access unless a subclass overrides it.
	 */
	open val interceptors: List<Interceptor>
		get() = NetworkConfig.instance.interceptors()
	val isDebugMode: Boolean
		get() = NetworkConfig.instance.isDebug()

	abstract suspend fun execute(retrofit: Retrofit): BaseResponse<T>

	/**
	 * Only connectTimeout and baseUrl decide equality, so configs that differ in other timeouts,
	 * retries or interceptors still compare equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other == null) {
			return false
		} else if (other !is RequestConfig<*>) {
			return false
		} else if (other.connectTimeout != connectTimeout) {
			return false
		} else if (other.baseUrl != baseUrl) {
			return false
		}
		return true
	}

	/**
	 * Hashes the same two fields as equals, which keeps equal configs on equal hashes.
	 */
	override fun hashCode(): Int {
		var result = baseUrl.hashCode()
		result = 31 * result + connectTimeout.hashCode()
		return result
	}
}
