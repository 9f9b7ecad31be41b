/*
 * Fetches one page of AnalysisListEntity rows for a vehicle and date range through
 * listOperationAnalysisByCar.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.AnalysisListEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Every filter, including paging, is nullable. The six values go to the API in constructor order,
 * so swapping same-typed parameters still compiles but sends the wrong values.
 */
class EnergyListRequest(
    val vin: String?,
    val startDate: String?,
    val endDate: String?,
    val energyMode: Int?,
    val pageNo: Int?,
    val pageSize: Int?
) : RequestConfig<PageList<AnalysisListEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<AnalysisListEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java)
            .listOperationAnalysisByCar(vin, startDate, endDate, energyMode, pageNo, pageSize)
    }
}
