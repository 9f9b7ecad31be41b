package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverEnergyEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Takes the same vin, date and energyMode inputs as EnergyListRequest but has no paging.
 * avgSummaryByDay returns a single DriverEnergyEntity.
 */
class EnergyStatRequest(
    val vin: String?,
    val startDate: String?,
    val endDate: String?,
    val energyMode: Int?
) : RequestConfig<DriverEnergyEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<DriverEnergyEntity> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java)
            .avgSummaryByDay(vin, startDate, endDate, energyMode)
    }
}
