/*
 * Requests an EnergySuggestEntity for a vin and date range through findGradeAndSuggest.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Takes the same three filters as EnergySummaryRequest. All three are Strings, so the order in the
 * call is the only thing binding each value to its parameter.
 */
class EnergySuggestRequest(val vin:String?,
                           val startDate: String?,
                           val endDate: String?) : RequestConfig<EnergySuggestEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<EnergySuggestEntity> {
        return ServiceFactory
            .getInstance()
            .createService(retrofit, DriverApi::class.java)
            .findGradeAndSuggest(vin,startDate,endDate)
    }
}
