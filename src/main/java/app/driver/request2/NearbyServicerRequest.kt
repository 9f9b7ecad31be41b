/*
 * Lists DriverMaintenanceRescueEntity entries as a PageList through listServiceStations, given a
 * radius, servicerNum and a longitude/latitude pair.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity
import cn.com.quamerel.superfleet.driver.data.PageList
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

/**
 * All four inputs are nullable Strings, including the coordinates, so callers format the numbers
 * themselves. lon goes before lat, and swapping them would compile without notice.
 */
class NearbyServicerRequest(
    val radius: String?,
    val servicerNum: String?,
    val lon: String?,
    val lat: String?
) : RequestConfig<PageList<DriverMaintenanceRescueEntity>>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<PageList<DriverMaintenanceRescueEntity>> {
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).listServiceStations(radius, servicerNum, lon, lat)
    }
}
