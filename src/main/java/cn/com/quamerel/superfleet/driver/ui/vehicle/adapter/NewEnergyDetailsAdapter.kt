/*
 * Renders one detail value, coloured by where it sits relative to the max and min given to the
 * adapter. Values strictly inside the range look neutral, as does any value when the range has
 * collapsed to a single point. The maximum is shown as an alarm and the minimum in a muted grey.
 * The text is the value with two decimals plus the unit string.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import androidx.databinding.DataBindingUtil
import app.deviceid.NumberUtils
import app.deviceid.ResourceUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.NewEnergyDetailsData
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyDetailsLayoutBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class NewEnergyDetailsAdapter(private val max: Double, private val min: Double, val unit: String) :
    BaseRvAdapter<NewEnergyDetailsData>() {

    override fun getItemLayoutId() = R.layout.item_energy_details_layout

    override fun convertItem(holder: BaseRvHolder, data: NewEnergyDetailsData, position: Int) {
        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemEnergyDetailsLayoutBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.setData(data)
        // A null value is compared as 0.0, but the text below still formats the raw data.value.
        val value = data.value ?: 0.0
        if (max > value && min < value) {
            mBinding.secondTextView.setTextColor(ResourceUtils.getColor(R.color.color_222222))
            mBinding.secondTextView.setBackgroundResource(R.drawable.shape_idle_cor_21)
        } else {
            // Comparisons are exact. With max 10 and min 2, a value of 5 is neutral, 10 is red and
            // 2 is grey. With max and min both 4, a value of 4 stays neutral.
            when {
                max == value && min == value -> {
                    mBinding.secondTextView.setTextColor(ResourceUtils.getColor(R.color.color_222222))
                    mBinding.secondTextView.setBackgroundResource(R.drawable.shape_idle_cor_21)
                }

                max == value -> {
                    mBinding.secondTextView.setTextColor(ResourceUtils.getColor(R.color.color_E82E2E))
                    mBinding.secondTextView.setBackgroundResource(R.drawable.shape_alarm_cor_03)
                }

                min == value -> {
                    mBinding.secondTextView.setTextColor(ResourceUtils.getColor(R.color.color_666666))
                    mBinding.secondTextView.setBackgroundResource(R.drawable.shape_idle_cor_23)
                }
            }
        }
        mBinding.secondTextView.text = NumberUtils.formatDoubleScaled(data.value, 2).toString() + unit

    }

}
