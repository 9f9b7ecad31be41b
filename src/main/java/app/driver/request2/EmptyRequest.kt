package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverFileApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import com.google.gson.JsonObject
import retrofit2.Retrofit

/**
 * Takes no input. Calls getDrivingTypes on DriverFileApi rather than DriverApi, and returns raw
 * JSON.
 */
class EmptyRequest : RequestConfig<JsonObject>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<JsonObject> {
        return ServiceFactory.getInstance().createService(retrofit, DriverFileApi::class.java).getDrivingTypes()
    }
}
