/*
 * Looks up a DriverInfoEntity by id through getDriverInfo, building the DriverApi proxy from the
 * supplied Retrofit on each execute.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class DriverInfoRequest(val id: Int?) : RequestConfig<DriverInfoEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<DriverInfoEntity> {
        // A null id is forwarded as is.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).getDriverInfo(id)
    }
}
