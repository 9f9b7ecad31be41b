package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverCertificateEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Lists all certificates with no paging input. The element type is nullable, so page entries may
 * be null.
 */
class EmptyRequest3 : RequestConfig<PageList<DriverCertificateEntity?>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<DriverCertificateEntity?>> {
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .listAllCertificates()
    }
}
