/*
 * Looks up nearby rescue servicers: all four location and count values are strings, passed
 * unconverted into one NearbyServicerRequest, and the inherited execute returns a list of
 * DriverMaintenanceRescueEntity.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity

import com.base.network.response.BaseResponse

import app.driver.request2.NearbyServicerRequest

import repository.BaseRepository

class RescueApi : BaseRepository() {

    suspend fun getNearbyRescue(radius: String?, servicerNum: String?, lon: String?, lat: String?): BaseResponse<List<DriverMaintenanceRescueEntity>> = execute(NearbyServicerRequest(radius,servicerNum,lon,lat))

    companion object {
        private val lazyInstance: Lazy<RescueApi> = lazy { RescueApi() }
        fun getInstance(): RescueApi = lazyInstance.value
    }
}
