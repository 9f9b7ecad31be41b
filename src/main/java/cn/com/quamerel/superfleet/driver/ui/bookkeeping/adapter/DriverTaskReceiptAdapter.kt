/*
 * Renders each DriverTransportListEntity as an item_driver_task_receipt row, filling the route,
 * time range, cost and selection icon, and passes taps on four controls to an optional listener.
 * The click lambdas read listener when tapped, so a listener set after rows are bound still
 * receives their clicks.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping.adapter

import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverTaskReceiptBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import app.util.nonEmptyOrDefault
import kotlin.LazyThreadSafetyMode
import app.deviceid.NumberUtils
import app.deviceid.ResourceUtils

/**
 * 司机账单adapter
 */
class DriverTaskReceiptAdapter : BaseRvAdapter<DriverTransportListEntity>() {
    @JvmField
    var listener: TaskReceiptClickListener? = null
    /**
     * 设置点击监听
     *
     * @param onClickListener TaskReceiptClickListener
     */
    fun setListener(onClickListener: TaskReceiptClickListener?) {
        listener = onClickListener
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_driver_task_receipt
    }

    override fun convertItem(holder: BaseRvHolder, data: DriverTransportListEntity, position: Int) {
        // Bound on first use; requireNotNull throws IllegalArgumentException if the item view has
        // no data-binding layout.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<ItemDriverTaskReceiptBinding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }
        binding.data = data
        // Applies the bound data immediately, before the views below are set by hand, rather than
        // on the next frame.
        binding.executePendingBindings()
        val lineDescUI = binding.tvLineDesc
        lineDescUI.text = data.tripList?.firstOrNull()?.order?.lineDesc.nonEmptyOrDefault("--")
        // An actual time (实) wins over a planned one (计), e.g. departTime null, startTime "08:00",
        // arriveTime "10:00" gives "计08:00 ~ 实10:00"; no trip or order gives "-- ~ --".
        val time = data.tripList?.firstOrNull()?.order?.run {
            val depart =
                if (departTime != null) "实$departTime" else if (startTime != null) "计$startTime" else "--"
            val arrive =
                if (arriveTime != null) "实$arriveTime" else if (endTime != null) "计$endTime" else "--"
            "$depart ~ $arrive"
        } ?: "-- ~ --"
        binding.tvTime.text = time

        // Cost is scaled to two decimals, then formatted and suffixed with 元; null cost shows
        // "--".
        binding.tvCost.text =
            data.cost?.let { cost -> NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(cost, 2)) + "元" }
                ?: "--"

        // The adapter only shows isSelect; changing it is left to the listener.
        if (data.isSelect) binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_check_circle_selected))
        else binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_check_circle))

        binding.ivSelect.setOnClickListener { listener?.onSelectClick(position, data) }
        binding.btnReceipt.setOnClickListener { listener?.onReceiptClick(position,data.id) }
        binding.btnDetail.setOnClickListener {  listener?.onDetailClick(position,data.id) }
        binding.btnCancel.setOnClickListener {  listener?.onCancelClick(position,data.id) }
    }

    interface TaskReceiptClickListener {
        /**
         * The first argument receives the row position.
         */
        fun onSelectClick(id: Int, data: DriverTransportListEntity)
        fun onReceiptClick(position: Int, id: Int?)
        fun onDetailClick(position: Int, id: Int?)
        fun onCancelClick(position: Int, id: Int?)
    }
}
