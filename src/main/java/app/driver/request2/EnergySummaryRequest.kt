/*
 * Fetches an EnergySummaryEntity for one vin between two dates via summaryDrivingData and returns
 * the response unchanged.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.EnergySummaryEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class EnergySummaryRequest(val vin: String?, val startDate: String?, val endDate: String?) :
    RequestConfig<EnergySummaryEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<EnergySummaryEntity> {
        // vin, startDate and endDate are nullable Strings passed by position, and no date format
        // is checked here.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java)
                .summaryDrivingData(vin, startDate, endDate)
    }
}
