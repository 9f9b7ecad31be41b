/*
 * Binds each maintenance/rescue entity to its list row through data binding, then sets the
 * distance text by hand and forwards taps on two views to the adapter's typed item click listener.
 */
package cn.com.quamerel.superfleet.driver.ui.main.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverMaintenanceRescueBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import app.deviceid.NumberUtils
import app.util.doubleOrDefault

class DriverMaintenanceRescueAdapter : BaseRvAdapter<DriverMaintenanceRescueEntity>() {

	override fun getItemLayoutId(): Int {
		return R.layout.item_driver_maintenance_rescue
	}

	override fun convertItem(holder: BaseRvHolder, data: DriverMaintenanceRescueEntity, position: Int) {
		val binding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.bind<ItemDriverMaintenanceRescueBinding>(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file") }
		binding.entity = data
		// Applies the entity's bindings right away, so the distance text set next is written after
		// the binding pass.
		binding.executePendingBindings()
		// Distance is divided by 1000 before formatting, so 2500 becomes 2.5 and the text ends in
		// 公里.
		binding.addressView.text = NumberUtils.formatDoubleScaled(data.distance.doubleOrDefault() / 1000) + "公里"
		// Type 0 marks the phone view and type 1 the name view, so one listener can tell the taps
		// apart; both also pass the row position and entity.
		binding.phoneView.setOnClickListener(View.OnClickListener {
			typedItemClickListener?.onTypedItemClick(0, position, data)
		})
		binding.nameView.setOnClickListener(View.OnClickListener {
			typedItemClickListener?.onTypedItemClick(1, position, data)
		})
	}
}
