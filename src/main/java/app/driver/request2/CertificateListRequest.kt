/*
 * Asks ServiceFactory for a DriverApi on the Retrofit instance passed to execute and calls
 * listAllCertificates. The envelope is returned as the server sent it, with its success flag left
 * for the caller to check.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Lists all certificates with no paging input.
 */
class CertificateListRequest : RequestConfig<PageList<DriverAllCertificateEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<DriverAllCertificateEntity>> {
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .listAllCertificates()
    }
}
