package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverFileApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import cn.com.quamerel.superfleet.driver.data.DrivingTypeEntity
import retrofit2.Retrofit

/**
 * Takes no input. Calls getDrivingTypes on DriverFileApi rather than DriverApi, and returns the
 * DrivingTypeEntity list.
 */
class EmptyRequest : RequestConfig<List<DrivingTypeEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<List<DrivingTypeEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverFileApi::class.java).getDrivingTypes()
    }
}
