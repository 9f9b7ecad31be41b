/*
 * Shows one engine state entry by binding the VehicleRealTimeEntity to the layout, then setting
 * the icon background from its img field, read as a drawable resource id.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import app.deviceid.ResourceUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleEngineStateBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class VehicleEngineStateAdapter :
    BaseRvAdapter<VehicleRealTimeEntity>() {
    override fun getItemLayoutId() = R.layout.item_vehicle_engine_state

    override fun convertItem(
        holder: BaseRvHolder,
        data: VehicleRealTimeEntity,
        position: Int,
    ) {
        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVehicleEngineStateBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.vehicle = data
        // Applies the bound values at once, before the icon is set by hand. A null img gives a
        // null background.
        mBinding.executePendingBindings()
        val background: Drawable?
        background = data.img?.let { ResourceUtils.getDrawable(it.toInt()) }
        mBinding.imageView.background = background
    }
}
