/*
 * Fetches a page of DriverHomeCurrentTaskEntity through listCurrentOrders for one status.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Unlike StatusListRequest, status here is a single non-null String and paging is non-null, so
 * every call carries all three values.
 */
class StatusPageRequest(val status: String, val pageNo: Int, val pageSize: Int) :
    RequestConfig<PageList<DriverHomeCurrentTaskEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<DriverHomeCurrentTaskEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).listCurrentOrders(status, pageNo, pageSize)
    }
}
