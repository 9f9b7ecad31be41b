/*
 * Draws one VehicleRealTimeEntity per cell of the inner grid with the item_vehicle_engine_state
 * layout. It sets the entity as the binding variable and uses its img value as the image's
 * background.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleEngineStateBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import app.deviceid.ResourceUtils

class VehicleSingleCellBatteryItemAdapter : BaseRvAdapter<VehicleRealTimeEntity>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_vehicle_engine_state
    }

    override fun convertItem(holder: BaseRvHolder, data: VehicleRealTimeEntity, position: Int) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVehicleEngineStateBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.vehicle = data
        binding.executePendingBindings()
        val imageView = binding.imageView
        // img is parsed with toInt() as a drawable resource id; a null img clears the background,
        // and a non-numeric string throws NumberFormatException.
        imageView.background = data.img?.let { ResourceUtils.getDrawable(it.toInt()) }
    }

}
