/*
 * Fetches a DriverSurplusMileageEntity for one id through getSurplusMileage.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverSurplusMileageEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class SurplusMileageRequest(val id: Int?) : RequestConfig<DriverSurplusMileageEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<DriverSurplusMileageEntity> {
        // A null id is forwarded unchanged, and the BaseResponse comes straight from the DriverApi
        // proxy built on the supplied Retrofit.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).getSurplusMileage(id)
    }
}
