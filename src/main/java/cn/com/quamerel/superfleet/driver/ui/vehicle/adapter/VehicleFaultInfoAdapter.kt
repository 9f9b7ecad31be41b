/*
 * Shows one fault item. The layout is bound to the VehicleRealTimeEntity, and the fault badge gets
 * a green success style when the value is exactly the normal text; otherwise it gets a red alarm
 * style.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import app.deviceid.ResourceUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleFaultInfoBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class VehicleFaultInfoAdapter :
    BaseRvAdapter<VehicleRealTimeEntity>() {
    override fun getItemLayoutId() = R.layout.item_vehicle_fault_info

    override fun convertItem(
        holder: BaseRvHolder,
        data: VehicleRealTimeEntity,
        position: Int,
    ) {
        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVehicleFaultInfoBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.vehicle = data
        mBinding.executePendingBindings()
        // These are declared without initial values. Both branches assign them, so the two setters
        // below always receive a colour and a drawable.
        val textColor: Int
        val background: Drawable?

        if ("正常" == data.value) {
            background = ResourceUtils.getDrawable(R.drawable.shape_success_cor_02)
            textColor = ResourceUtils.getColor(R.color.color_2CCF59)
        } else {
            background = ResourceUtils.getDrawable(R.drawable.shape_alarm_cor_03)
            textColor = ResourceUtils.getColor(R.color.color_E82E2E)
        }
        mBinding.faultView.background = background
        mBinding.faultView.setTextColor(textColor)
    }
}
