/*
 * Shows each key-value pair in the energy statistics row, with the key in totalView and the value
 * in averageView. Both views are assigned directly, so no pending bindings need to be executed.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyStatisticsBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.data.KeyValueData

class EnergyAnalysisAdapter : BaseRvAdapter<KeyValueData>() {

    override fun getItemLayoutId(): Int = R.layout.item_energy_statistics

    override fun convertItem(holder: BaseRvHolder, data: KeyValueData, position: Int) {
        // Throws if the row layout is not a data-binding layout.
        val mItemBinding: Lazy<ItemEnergyStatisticsBinding> = lazy(mode = LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mItemBinding.value.totalView.text = data.key
        mItemBinding.value.averageView.text = data.value
    }

}
