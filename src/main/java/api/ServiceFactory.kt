package api

import retrofit2.Retrofit

/**
 * Creates the Retrofit service interfaces (DriverApi, DriverFileApi, EventApiService) on the
 * Retrofit instance that RetrofitClient built for a request's config.
 */
class ServiceFactory private constructor() {

    fun <S> createService(retrofit: Retrofit, service: Class<S>): S = retrofit.create(service)

    companion object {
        private val lazyInstance: Lazy<ServiceFactory> = lazy { ServiceFactory() }
        fun getInstance(): ServiceFactory = lazyInstance.value
    }
}
