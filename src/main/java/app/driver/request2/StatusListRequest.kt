/*
 * Lists DriverTransportListEntity pages through listTransportBills, filtered by a list of status
 * codes.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * status is a nullable List<Int>, so several statuses can be requested at once; how a null or
 * empty list is encoded is left to the API proxy.
 */
class StatusListRequest(val status: List<Int>?, val pageNo: Int?, val pageSize: Int?) :
    RequestConfig<PageList<DriverTransportListEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<DriverTransportListEntity>> {
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .listTransportBills(status, pageNo, pageSize)
    }
}
