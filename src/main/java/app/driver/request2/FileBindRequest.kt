/*
 * Calls confirmReceipt with an id and a file path and returns an untyped response.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class FileBindRequest(val id: Int?, val filePath: String?) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // Both values may be null and are forwarded without checks.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).confirmReceipt(id, filePath)
    }
}
