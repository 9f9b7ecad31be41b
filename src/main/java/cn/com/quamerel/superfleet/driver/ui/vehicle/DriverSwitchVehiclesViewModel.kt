/*
 * Loads the vehicles bound to the driver through BindCarRequest and publishes them in vehicles.
 * Each loadVehicles call gets a new ListCallback. When isNeedUserPadding is set, a success also
 * goes through handleResult and a failure sets refreshing, which the activity turns into page
 * states.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.lifecycle.MutableLiveData
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import com.base.artical.mvvm.BaseViewModel
import callback.ResultCallback
import app.driver.request.BindCarRequest

class DriverSwitchVehiclesViewModel : BaseViewModel() {

    val loader = BindCarRequest(this)

    internal class ListCallback(
        private val isNeedUserPadding: Boolean,
        private val viewModel: DriverSwitchVehiclesViewModel
    ) : ResultCallback<List<DriverListBindCarEntity>> {

        override fun onSuccess(t: List<DriverListBindCarEntity>?, msg: String?) {
            if (isNeedUserPadding) {
                viewModel.handleResult(t, true, 10)
            }
            // This is set even when t is null and even when handleResult was skipped.
            viewModel.vehicles.value = t
        }

        override fun onError(msg: String) {
            super.onError(msg)
            if(isNeedUserPadding) {
                viewModel.setRefreshing(true)
            }
        }
    }

    val vehicles: MutableLiveData<List<DriverListBindCarEntity>> = MutableLiveData()

    fun loadVehicles(isNeedUserPadding: Boolean = true, isShowLoading: Boolean = false) {
        loader.loadBindCars(isShowLoading, ListCallback(isNeedUserPadding, this))
    }

}
