/*
 * Shows tasks in a single-layout selectable list. Each row binds the entity through setData, then
 * overrides the start and end cities, the time labels, the background and the owner text from the
 * same entity. The selected background is derived from isSelect during convertItem, so any code
 * that toggles isSelect must rebind the row for the change to show.
 */
package cn.com.quamerel.superfleet.driver.ui.home.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.ResourceUtils
import app.util.nonEmptyOrDefault
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverRelevanceTaskBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class DriverRelevanceTaskAdapter :
    BaseRvAdapter<DriverHomeCurrentTaskEntity>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_driver_relevance_task
    }

    override fun convertItem(
        holder: BaseRvHolder,
        data: DriverHomeCurrentTaskEntity,
        position: Int
    ) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<ItemDriverRelevanceTaskBinding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }
        binding.setData(data)
        binding.executePendingBindings()
        // Same rule as the home list: exactly two parts are needed, so "A-B" fills both cities,
        // while three parts or an empty lineDesc shows "--" for both.
        val list = data.lineDesc.stringOrDefault().split("-")
        if (list.size == 2) {
            binding.startText.text = list[0].nonEmptyOrDefault("--")
            binding.endText.text = list[1].nonEmptyOrDefault("--")
        } else {
            binding.startText.text = "--"
            binding.endText.text = "--"
        }
        // departTime with 实 takes precedence over startTime with 计, and likewise arriveTime over
        // endTime; "--" is shown when neither is set.
        val startText = when {
            data.departTime != null -> "实" + data.departTime
            data.startTime != null -> "计" + data.startTime
            else -> "--"
        }
        val endText = when {
            data.arriveTime != null -> "实" + data.arriveTime
            data.endTime != null -> "计" + data.endTime
            else -> "--"
        }
        binding.departTimeText.text = startText
        binding.arriveTimeText.text = endText

        // Both branches set the background, so a recycled row never keeps the selected look from a
        // previous item.
        if (data.isSelect) {
            binding.itemLayout.background = ResourceUtils.getDrawable(R.drawable.white_bg_check)
        } else {
            binding.itemLayout.background = ResourceUtils.getDrawable(R.drawable.white_bg_2)
        }
        // Name and phone are joined with no separator; "--" appears only when both are null or
        // empty.
        val string = data.coargOwnerName.stringOrDefault() + data.coargOwnerPhone.stringOrDefault()
        binding.ownerText.text = string.nonEmptyOrDefault("--")
    }
}
