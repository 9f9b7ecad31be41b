/*
 * Sends a certificate update through updateCertificate with an expiration date, a file path, a
 * type code and a vin, and returns an untyped BaseResponse.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class DocumentUploadRequest(
    val expirationDate: String?,
    val filePath: String?,
    val type: Int?,
    val vin: String?
) : RequestConfig<Any>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<Any> {
        // All four fields are nullable and go to the API in this order; no value is checked or
        // formatted here.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).updateCertificate(expirationDate, filePath, type, vin)
    }
}
