package cn.com.quamerel.superfleet.driver.ui.bookkeeping.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverCompleteReceiptBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import app.deviceid.NumberUtils
import app.util.doubleOrDefault
import app.util.nonEmptyOrDefault

class DriverCompleteReceiptAdapter :
    BaseRvAdapter<DriverTransportListEntity>() {

    /**
     * Null until setClickListener is called; every handler below calls it through a null-safe
     * call, so taps do nothing while it is unset.
     */
    private var clickListener: ItemClickListener? = null

    fun setClickListener(onClickListener: ItemClickListener?) {
        clickListener = onClickListener
    }

    private fun bindStatus(
        view: ItemDriverCompleteReceiptBinding,
        status: Int?
    ) {
        // All three views are hidden before the status branch runs, so a reused row does not keep
        // views shown for an earlier item's status; only status 6 makes statusView and timeView
        // visible again.
        view.amountView.visibility = View.GONE
        view.statusView.visibility = View.GONE
        view.timeView.visibility = View.GONE
        when (status) {
            -9 -> {
                view.amountView.visibility = View.GONE
                view.imageView.setBackgroundResource(R.mipmap.icon_receipt_cancel)
            }
            6 -> {
                view.statusView.visibility = View.VISIBLE
                view.timeView.visibility = View.VISIBLE
                view.imageView.setBackgroundResource(R.mipmap.icon_receipt_reject)
            }
            3 -> {
                view.amountView.visibility = View.GONE
                view.imageView.setBackgroundResource(R.mipmap.icon_receipt_prom)
            }
            9 -> {
                view.amountView.visibility = View.GONE
                view.imageView.setBackgroundResource(R.mipmap.icon_receipt_pass)
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_driver_complete_receipt

    @SuppressLint("SetTextI18n")
    override fun convertItem(
        holder: BaseRvHolder,
        data: DriverTransportListEntity,
        position: Int
    ) {
        // The binding is looked up from the holder's itemView on every bind and throws if that
        // view has no data-binding layout; NONE skips lazy synchronization.
        val binding: ItemDriverCompleteReceiptBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemDriverCompleteReceiptBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = data
        // Applies the bound expressions now, before the manual text assignments below.
        binding.executePendingBindings()

        bindStatus(binding, data.status)
        // Only the first trip's order is read here and for the times and mileage; "--" is the
        // default passed in.
        binding.titleView.text = data.tripList?.firstOrNull()?.order?.lineDesc.nonEmptyOrDefault("--")
        var startTime = "--"
        var endTime = "--"
        // Each end prefers the actual time, then the scheduled one, then "--". For example,
        // departTime "08:00" with no arriveTime but endTime "17:00" gives "实08:00 ~ 计17:00".
        data.tripList?.firstOrNull()?.order?.let {
            startTime =
                if (null != it.departTime) "实${it.departTime}" else if (null != it.startTime) "计${it.startTime}" else "--"
            endTime =
                if (null != it.arriveTime) "实${it.arriveTime}" else if (null != it.endTime) "计${it.endTime}" else "--"
        }
        binding.subtitleView.text =
            "$startTime ~ $endTime"
        // A mileage of 12500 becomes 12.5 before formatting, then "km" is appended; a null mileage
        // or missing order shows "--".
        binding.priceView.text =
            data.tripList?.firstOrNull()?.order?.mileage?.let {
                "${
                    NumberUtils.formatDoubleScaled(
                        data.tripList!![0].order?.mileage.doubleOrDefault() / 1000
                    )
                }km"
            } ?: "--"

        // Cost is scaled to 2 places, passed through formatPrice and suffixed with 元; a null cost
        // shows "--".
        binding.numberView.text =
            if (null != data.cost) "${NumberUtils.formatPrice(
                NumberUtils.formatDoubleScaled(
                    data.cost,
                    2
                )
            )}元" else "--"

        // The status and time views report the same event, with the position captured at bind
        // time.
        binding.statusView.setOnClickListener {
            clickListener?.onItemClick(position, data.id)
        }
        binding.timeView.setOnClickListener {
            clickListener?.onItemClick(position, data.id)
        }
        // A plain click on the row layout is delivered as onItemLongClick.
        binding.linearLayout.setOnClickListener {
            clickListener?.onItemLongClick(position, data.id)
        }
    }

    interface ItemClickListener {
        /**
         * id is nullable because it is passed straight from the entity.
         */
        fun onItemClick(position: Int, id: Int?)
        fun onItemLongClick(position: Int, id: Int?)
    }
}
