package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.EnergySummaryDayEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Takes the same vin, date and energyMode inputs as EnergyListRequest but has no paging.
 * avgSummaryByDay returns one EnergySummaryDayEntity per day.
 */
class EnergyStatRequest(
    val vin: String?,
    val startDate: String?,
    val endDate: String?,
    val energyMode: Int?
) : RequestConfig<List<EnergySummaryDayEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<List<EnergySummaryDayEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java)
            .avgSummaryByDay(vin, startDate, endDate, energyMode)
    }
}
