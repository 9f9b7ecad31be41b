/*
 * Fills one refuel record in a list. The row labels are fixed text, and the values come from a
 * TraceEntity, with "--" or a default number used when a field is missing. The before, amount and
 * after readings are each shown with a "%" suffix. Only the first item shows the top and bottom
 * rows.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import app.deviceid.NumberUtils
import app.util.doubleOrDefault
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.TraceEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyRefurlNumBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class EnergyRefuelNumAdapter :
    BaseRvAdapter<TraceEntity>() {
    override fun getItemLayoutId() = R.layout.item_energy_refurl_num

    override fun convertItem(
        holder: BaseRvHolder,
        data: TraceEntity,
        position: Int,
    ) {
        // The binding is created lazily, and executePendingBindings below is the first thing to
        // touch it. If the view is not a data-binding layout, bind returns null and this throws.
        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemEnergyRefurlNumBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.executePendingBindings()
        val energyType = data.energyType
        // Both branches assign visibility, so it depends only on position and not on what the view
        // held before. For example, position 0 shows the two rows and position 3 hides them.
        if (position == 0) {
            mBinding.topRow.visibility = View.VISIBLE
            mBinding.bottomRow.visibility = View.VISIBLE
        } else {
            mBinding.topRow.visibility = View.GONE
            mBinding.bottomRow.visibility = View.GONE
        }
        mBinding.row1Label.text = "加油时间"
        mBinding.row2Label.text = "加油前"
        mBinding.row3Label.text = "加油量"
        mBinding.row4Label.text = "加油后"
        mBinding.row5Label.text = "加油地点"
        mBinding.extraLayout.visibility = View.VISIBLE
        mBinding.row1Value.text = data.accOffValueTime.stringOrDefault("--")
        mBinding.row2Value.text =
            NumberUtils.formatDoubleScaled(data.accOffValue.doubleOrDefault()).toString() + "%"
        mBinding.row3Value.text = NumberUtils.formatDoubleScaled(data.value.doubleOrDefault()).toString() + "%"
        mBinding.row4Value.text =
            NumberUtils.formatDoubleScaled(data.accOnValue.doubleOrDefault()).toString() + "%"
        mBinding.row5Value.text = data.startAddress.stringOrDefault("--")
    }

}
