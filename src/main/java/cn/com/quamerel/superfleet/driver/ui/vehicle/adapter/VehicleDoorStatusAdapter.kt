/*
 * Shows one door entry. The layout is first bound to the VehicleRealTimeEntity, and then the icon
 * and the on/off badge are set by hand from its img and value fields.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import app.deviceid.ResourceUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleDoorStatusBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class VehicleDoorStatusAdapter :
    BaseRvAdapter<VehicleRealTimeEntity>() {
    override fun getItemLayoutId() = R.layout.item_vehicle_door_status

    override fun convertItem(
        holder: BaseRvHolder,
        data: VehicleRealTimeEntity,
        position: Int,
    ) {
        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVehicleDoorStatusBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.vehicle = data
        // Pushes the vehicle variable into the views now, so the manual background and colour
        // settings below come after the binding pass.
        mBinding.executePendingBindings()
        val background: Drawable?
        background = data.img?.let { ResourceUtils.getDrawable(it.toInt()) }
        mBinding.imageView.background = background
        // Only the exact, case-sensitive "ON" gets the green success badge. Null or any other
        // value gets the grey badge.
        if ("ON" == data.value) {
            mBinding.valueView.background = ResourceUtils.getDrawable(R.drawable.shape_success_cor_02)
            mBinding.valueView.setTextColor(ResourceUtils.getColor(R.color.color_2CCF59))
        } else {
            mBinding.valueView.background = ResourceUtils.getDrawable(R.drawable.shape_forbid_cor_01)
            mBinding.valueView.setTextColor(ResourceUtils.getColor(R.color.color_999999))
        }
    }
}
