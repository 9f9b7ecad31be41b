/*
 * Fetches a page of BatchListEntity through listTripDetails.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class PageListRequest(val pageNo: Int?,val pageSize: Int?) :
    RequestConfig<PageList<BatchListEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<BatchListEntity>> {
        // The first argument is fixed at 0, so callers choose only pageNo and pageSize; for
        // example, pageNo 2 and pageSize 20 send (0, 2, 20).
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).listTripDetails(0, pageNo, pageSize)
    }
}
