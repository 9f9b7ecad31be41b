/*
 * Fetches nearby rescue services for a radius, service count and coordinates, all passed on
 * unchanged, even when null. The list reaches the caller's callback on success, and only the error
 * message reaches it on failure. RescueListCallback is a nested class, so it holds no presenter
 * reference and leaves start and completion to the BasePresenter defaults.
 */
package app.driver.maintenance

import app.base.BasePresenter
import app.base.BasePresenter.RequestCallback
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity
import com.base.artical.mvvm.BaseViewModel
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse
import driver.api.RescueApi

class MaintenanceRescuePresenter(val viewModel: BaseViewModel) : BasePresenter(viewModel) {

    fun fetchRescueList(
        radius: String?,
        servicerNum: String?,
        lon: String?,
        lat: String?,
        callback: ResultCallback<List<DriverMaintenanceRescueEntity>>
    ) {
        request(RescueListCallback(callback, radius, servicerNum, lon, lat))
    }

    private class RescueListCallback(
        private val callback: ResultCallback<List<DriverMaintenanceRescueEntity>>,
        private val radius: String?,
        private val servicerNum: String?,
        private val lon: String?,
        private val lat: String?
    ) : RequestCallback<List<DriverMaintenanceRescueEntity>> {
        override fun start() {
            super.start()
        }

        override fun onComplete() {
            super.onComplete()
        }

        /**
         * Default error handling is replaced here: the caller receives just the message text, not
         * the full error model.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
            callback.onError(apiErrorModel.message)
        }

        override suspend fun request(): BaseResponse<List<DriverMaintenanceRescueEntity>> {
            // Null arguments are forwarded as they are; the API call decides how to treat them.
            return RescueApi.getInstance().getNearbyRescue(radius, servicerNum, lon, lat)
        }

        /**
         * Success data goes straight to the caller together with the server message.
         */
        override fun deliverList(t: List<DriverMaintenanceRescueEntity>, msg: String) {
            callback.onSuccess(t, msg)
        }
    }

}
