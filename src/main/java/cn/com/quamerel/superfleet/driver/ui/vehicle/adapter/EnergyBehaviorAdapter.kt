/*
 * Binds a driving-behaviour detail into its row through data binding, then fills detailView with
 * perThousand rounded to a whole number, or "--" when that value is absent.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyBehaviorLayoutBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class EnergyBehaviorAdapter : BaseRvAdapter<EnergySuggestEntity.DrivingBehaviorDetail>() {

    override fun getItemLayoutId(): Int = R.layout.item_energy_behavior_layout

    override fun convertItem(holder: BaseRvHolder, data: EnergySuggestEntity.DrivingBehaviorDetail, position: Int) {
        val mItemBinding: Lazy<ItemEnergyBehaviorLayoutBinding> = lazy(mode = LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mItemBinding.value.setBehaviorDetail(data)
        mItemBinding.value.executePendingBindings()
        // This runs after executePendingBindings, so the text set here replaces anything the
        // layout's own binding put into detailView.
        data.perThousand?.apply {
            // Math.round on a Double rounds half up to a Long: 12.5 becomes 13 and 12.4 becomes
            // 12.
            val per = Math.round(this.toDouble())
            mItemBinding.value.detailView.text = per.toString()
        } ?: kotlin.run {
            mItemBinding.value.detailView.text = "--"
        }
    }
}
