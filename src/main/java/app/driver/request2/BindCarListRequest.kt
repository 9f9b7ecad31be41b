/*
 * Asks ServiceFactory for a DriverApi on the Retrofit instance it is given and calls listBindCars.
 * The response envelope comes back unopened; its success flag is not checked here.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Lists bound cars with no paging input.
 */
class BindCarListRequest : RequestConfig<PageList<DriverListBindCarEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<DriverListBindCarEntity>> {
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .listBindCars()
    }
}
