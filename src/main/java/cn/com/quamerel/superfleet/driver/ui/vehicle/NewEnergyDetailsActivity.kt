/*
 * Lists either the cached new-energy voltage readings or the temperature readings in a two-column
 * grid, chosen by the INTENT_KEY_TYPE extra. initData picks the list, header texts and unit, then
 * works out the max and min that go to the adapter. It then sets the page state: idle when there
 * is data, or a no-data failure state when there is none.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.network.RequestState
import app.vehicle.VehicleStatusCache
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.NewEnergyDetailsData
import cn.com.quamerel.superfleet.driver.databinding.ActivityNewEnergyDetailsBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.NewEnergyDetailsAdapter
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils

class NewEnergyDetailsActivity : BaseMvvmActivity<ActivityNewEnergyDetailsBinding, RealTimeVehicleConditionViewModel>() {
    private var type: Int? = 0
    private lateinit var mAdapter : NewEnergyDetailsAdapter

    override fun getLayoutId() = R.layout.activity_new_energy_details

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }
    override fun initViewModel(): RealTimeVehicleConditionViewModel{
        return createViewModel(RealTimeVehicleConditionViewModel::class.java)
    }

    override fun handleExtras(extras: Bundle) {
        super.handleExtras(extras)
        // A missing extra gives -1, which is not 0, so the temperature list is shown; only an
        // explicit 0 selects voltages.
        type = extras.getInt("INTENT_KEY_TYPE", -1)
    }
    override fun initData() {
        val list :List<NewEnergyDetailsData>
        val unit :String
        if(type==0){
            list= VehicleStatusCache.getNewEnergyVoltages()
            mBinding.headerBar.setLeftText("电压详情")
            mBinding.primaryText.text="电压数据列表"
            mBinding.secondaryText.text="${list.size}项"
            unit="V"

        }else{
            list= VehicleStatusCache.getNewEnergyTemperatures()
            mBinding.headerBar.setLeftText("温度详情")
            mBinding.primaryText.text="温度数据列表"
            mBinding.secondaryText.text="${list.size}项"
            unit="°C"
        }
        // Null readings count as 0.0 for both bounds: for the values 3.2, null and 3.5, max is 3.5
        // and min is 0.0.
        var max :Double = 0.0
        var min :Double =list.getOrNull(0)?.value?:0.0
        for(data in list){
            val value=data.value?:0.0
            if(value>max){
                max=value
            }
            if(value<min){
                min=value
            }
        }
        // The adapter is built only for a non-empty list, so on the no-data path mAdapter stays
        // uninitialised.
        if(list.isNotEmpty()){
            mAdapter= NewEnergyDetailsAdapter(max,min,unit)
            mBinding.recyclerView.layoutManager=GridLayoutManager(this,2)
            mBinding.recyclerView.adapter=mAdapter
            mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2,ScreenUtils.dip2px(this,20f),false))
            mAdapter.setData(list)
            mViewModel.pageData.value= LoadPageDao(RequestState.Idle,)
        }else{
            // The failure state carries the no-data message and image in place of the list's idle
            // state.
            mViewModel.pageData.value= LoadPageDao(RequestState.Failure, msg ="暂无数据", imgId=R.drawable.ic_no_data_1, false)
        }
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        applyPadding(mBinding.llEnergyLayout)
        openPageManager(mBinding.recyclerView)
    }
}
