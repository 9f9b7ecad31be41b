/*
 * Shows the vehicles bound to the driver in a list and lets the driver pick one as the current
 * vehicle. onSetupComplete sets up the RecyclerView and adapter and starts a load through the view
 * model. onViewReady feeds each loaded list into the adapter and turns the view model's state
 * signals into failure, empty or success page states. Picking a vehicle with serviceStatus 1
 * stores it through AccountManager and closes with RESULT_OK, and onRetry reloads the list.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverSwitchVehiclesBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.DriverSwitchVehiclesAdapter
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils
import app.network.RequestState

class DriverSwitchVehiclesActivity : BaseMvvmActivity<ActivityDriverSwitchVehiclesBinding, DriverSwitchVehiclesViewModel>() {

    lateinit var mAdapter: DriverSwitchVehiclesAdapter
    override fun onRetry() {
        mViewModel.loadVehicles()
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun initData() {

    }

    override fun onViewReady() {
        super.onViewReady()
        // Each list the view model emits replaces the adapter's whole contents.
        mViewModel.vehicles.observe(this){
            mAdapter.setData(it)
        }

        // Any emission of refreshing shows the failure page, whatever its value; the list callback
        // sets it to true when a load fails.
        mViewModel.states.refreshing.observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Failure)
        }
        mViewModel.states.emptyState.observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
        }
        mViewModel.states.dataLoaded.observe(this) {
            // A false value leaves the page state as it is.
            if (it) {
                mViewModel.pageData.value = LoadPageDao(RequestState.Success)
            }
        }
    }

    override fun initViewModel(): DriverSwitchVehiclesViewModel {
        return createViewModel(DriverSwitchVehiclesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_switch_vehicles
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        val recyclerView = mBinding.recycler
        // The page manager is attached to the list before the first load, so it can show that
        // load's page states.
        openPageManager(recyclerView, true)
        mAdapter = DriverSwitchVehiclesAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // The default arguments keep result handling on and the loading indicator off.
        mViewModel.loadVehicles()
        // Only a vehicle currently in service can be selected
        mAdapter.setFunctionListener { _: Int, item: DriverListBindCarEntity ->
            if (item.serviceStatus != 1) {
                ToastUtils.s("该车辆不在服务期内")
                return@setFunctionListener
            }
            // The chosen item is saved before the result is set, so the caller sees the new
            // vehicle once RESULT_OK arrives.
            AccountManager.getInstance().saveDriverVehicleInfo(item)
            setResult(RESULT_OK)
            finish()
        }
    }
}
