/*
 * Shows one vehicle info item by binding the VehicleRealTimeEntity into the layout, then setting
 * the image background from the entity's img field.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import app.deviceid.ResourceUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleInfoBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class VehicleInfoAdapter :
    BaseRvAdapter<VehicleRealTimeEntity>() {
    override fun getItemLayoutId() = R.layout.item_vehicle_info

    override fun convertItem(
        holder: BaseRvHolder,
        data: VehicleRealTimeEntity,
        position: Int,
    ) {
        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVehicleInfoBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.vehicle = data
        mBinding.executePendingBindings()

        val background: Drawable?
        background = data.img?.let { ResourceUtils.getDrawable(it.toInt()) }

        mBinding.image.background = background
    }
}
