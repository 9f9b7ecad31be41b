/*
 * Binds a NewEnergyEntity into the same item layout as the refuel list, relabelling the five rows
 * for a charging session: start time, end time, duration, SOC percentage and place. Missing values
 * fall back to "--" or a default number.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import androidx.databinding.DataBindingUtil
import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.util.doubleOrDefault
import app.util.nonEmptyOrDefault
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.NewEnergyEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyRefurlNumBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import java.util.Date

class NewEnergyAdapter : BaseRvAdapter<NewEnergyEntity>() {

    override fun getItemLayoutId() = R.layout.item_energy_refurl_num

    override fun convertItem(holder: BaseRvHolder, data: NewEnergyEntity, position: Int) {

        val mBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemEnergyRefurlNumBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        mBinding.executePendingBindings()
        mBinding.row1Label.text = "启动时间"
        mBinding.row2Label.text = "结束时间"
        mBinding.row3Label.text = "充电时长"
        mBinding.row4Label.text = "充电量SOC"
        mBinding.row5Label.text = "充电地点"

        // The start and end values are passed to Date as epoch milliseconds. A null field stays
        // null here, so its row shows "--" instead.
        val startTime = data.startTime?.let { DateUtils.formatDate(Date(it), "yyyy-MM-dd HH:mm:ss") }//启动时间
        val endTime = data.endTime?.let { DateUtils.formatDate(Date(it), "yyyy-MM-dd HH:mm:ss") }//结束时间
        mBinding.row1Value.text = startTime.stringOrDefault("--")
        mBinding.row2Value.text = endTime.stringOrDefault("--")
        // The duration is computed from the two formatted strings, not the raw numbers. If either
        // time is null, formatDuration receives null, and an empty result is shown as "--".
        mBinding.row3Value.text = DateUtils.formatDuration(startTime, endTime).nonEmptyOrDefault("--")
        mBinding.row4Value.text = NumberUtils.formatDoubleScaled(data.soc.doubleOrDefault()).toString() + "%"
        mBinding.row5Value.text = data.address.stringOrDefault("--")

    }
}
