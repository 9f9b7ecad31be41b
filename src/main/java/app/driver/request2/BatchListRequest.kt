/*
 * Fetches one BatchListEntity through getTripDetail, keyed by the id given at construction, and
 * returns the proxy's response as is.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class BatchListRequest(val id: Int?) : RequestConfig<BatchListEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<BatchListEntity> {
        // The id is nullable and passed straight through, and nothing here checks it.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).getTripDetail(id)
    }
}
