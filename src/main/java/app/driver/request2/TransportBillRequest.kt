/*
 * Loads one DriverTransportBillEntity by id through getTransportBill.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverTransportBillEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class TransportBillRequest(val id: Int?) : RequestConfig<DriverTransportBillEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<DriverTransportBillEntity> {
        // Unlike the id-only requests that return Any, this response is typed, so callers get a
        // DriverTransportBillEntity directly.
        return ServiceFactory
                .getInstance()
                .createService(retrofit, DriverApi::class.java)
                .getTransportBill(id)
    }
}
