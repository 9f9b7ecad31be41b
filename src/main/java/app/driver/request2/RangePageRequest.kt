/*
 * Fetches one page of NewEnergyEntity rows for a vin and date range through listNewEnergy.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.NewEnergyEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * The filters may be null, but pageNo and pageSize are non-null Ints, so every call asks for a
 * concrete page; values go to the API in constructor order.
 */
class RangePageRequest(
    val vin: String?,
    val startDate: String?,
    val endDate: String?,
    val pageNo: Int,
    val pageSize: Int
) : RequestConfig<PageList<NewEnergyEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<NewEnergyEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).listNewEnergy(vin, startDate, endDate, pageNo, pageSize)
    }
}
