/*
 * Fetches one page of TraceEntity records through listFuelTrace, filtered by vin, condition, date
 * range, code and value.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.TraceEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * pageNo and pageSize are non-null Ints, while every filter may be null. The eight values go to
 * listFuelTrace in constructor order, with pageNo first and pageSize last.
 */
class FilteredPageRequest(
    val pageNo: Int,
    val vin: String?,
    val condition: String?,
    val startDate: String?,
    val endDate: String?,
    val code: String?,
    val value: Int?,
    val pageSize: Int
) : RequestConfig<PageList<TraceEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<TraceEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java)
                .listFuelTrace(pageNo, vin, condition, startDate, endDate, code, value, pageSize)
    }
}
