package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.BindCarEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * Lists bound cars with no paging input. Entries are typed BindCarEntity?, so consumers must
 * handle null elements.
 */
class EmptyRequest5 : RequestConfig<PageList<BindCarEntity?>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<BindCarEntity?>> {
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .listBindCars()
    }
}
