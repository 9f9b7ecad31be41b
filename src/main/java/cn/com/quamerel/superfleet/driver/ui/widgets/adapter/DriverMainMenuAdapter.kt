/*
 * Shows one DriverMainMenuEntity per row of a BaseRvAdapter list, using item_driver_main_menu as
 * the row layout and filling each row in convertItem through data binding.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverMainMenuEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverMainMenuBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import app.deviceid.ResourceUtils

class DriverMainMenuAdapter : BaseRvAdapter<DriverMainMenuEntity>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_driver_main_menu
    }

    override fun convertItem(holder: BaseRvHolder, data: DriverMainMenuEntity, position: Int) {
        // requireNotNull throws with the given message if the row view has no data-binding layout,
        // so a broken layout fails here.
        val binding by lazy(LazyThreadSafetyMode.NONE) { requireNotNull(DataBindingUtil.bind<ItemDriverMainMenuBinding>(holder.itemView)) { "cannot find the layout file" } }
        binding.menuEntity = data
        // The bound values are applied now, not on the next frame, so a recycled row never briefly
        // shows the previous entity.
        binding.executePendingBindings()
        // The background is set by hand after binding, so it wins over anything the binding itself
        // set on iconView.
        binding.iconView.background = ResourceUtils.getDrawable(data.image)
    }
}
