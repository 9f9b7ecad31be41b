/*
 * Fetches the rescue station list through MaintenanceRescuePresenter and publishes it for the
 * activity to observe. On success the data goes through the base class's result handling and then
 * into rescueListLiveData. Errors set the refreshing flag, which the activity shows as an idle
 * page.
 */
package cn.com.quamerel.superfleet.driver.ui.main

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import app.driver.maintenance.MaintenanceRescuePresenter
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity
import com.base.artical.mvvm.BaseViewModel

/**
 * 司机端保养救援页面
 */
class DriverMaintenanceRescueViewModel : BaseViewModel() {
    private val repository = MaintenanceRescuePresenter(this)
    val rescueListLiveData = MutableLiveData<List<DriverMaintenanceRescueEntity>?>()

    fun requestRescueList(radius: String?, servicerNum: String?, lon: String?, lat: String?) {
        repository.fetchRescueList(radius, servicerNum, lon, lat, object :
            ResultCallback<List<DriverMaintenanceRescueEntity>> {
            override fun onSuccess(data: List<DriverMaintenanceRescueEntity>?, msg: String?) {
                // The 20 matches the servicer count the activity requests.
                handleResult(data, true, 20)
                rescueListLiveData.value = data
            }

            override fun onError(msg: String) {
                super.onError(msg)
                setRefreshing(true)
            }
        })
    }
}
