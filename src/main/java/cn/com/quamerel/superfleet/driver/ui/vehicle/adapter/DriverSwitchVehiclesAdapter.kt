/*
 * Binds each vehicle row by handing the whole DriverListBindCarEntity to the layout's binding
 * expressions, which do all the field mapping.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverSwitchVehiclesBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class DriverSwitchVehiclesAdapter : BaseRvAdapter<DriverListBindCarEntity>() {

    override fun getItemLayoutId() = R.layout.item_driver_switch_vehicles

    override fun convertItem(holder: BaseRvHolder, data: DriverListBindCarEntity, position: Int) {
        val binding: ItemDriverSwitchVehiclesBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.setEntity(data)
        // Applies the new entity at once rather than on the next frame, so a recycled row is not
        // drawn with the previous vehicle's values.
        binding.executePendingBindings()
    }

}
