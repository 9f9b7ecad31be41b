/*
 * Binds the driver home task list, where each task entity gets a row whose layout is chosen by
 * view type. convertItem fills the row and wires its buttons to a ClickListener that
 * setClickListener registers. For the in-transit layout it builds route cities from lineDesc and
 * time labels and mileage from the entity, then lets the task status pick button texts,
 * backgrounds and visibility. Each bind creates a DriverHomeRouteAdapter for the row's nested stop
 * list and stores it in routeAdapter. Button clicks, route clicks and an ACCEPTED row's load
 * request go to the listener, and nothing happens if no listener is set.
 */
package cn.com.quamerel.superfleet.driver.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.deviceid.ResourceUtils
import app.util.nonEmptyOrDefault
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverHomeCompletedBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverHomeInTransitBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverHomeRejectedBinding
import cn.com.quamerel.superfleet.driver.utils.UpdateClickBgUtils
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter

/**
 * mContext is used only to build the LinearLayoutManager for each row's nested route list.
 */
class DriverHomeAdapter(val mContext: Context) :
    BaseRvMultiItemAdapter<DriverHomeCurrentTaskEntity>() {

    /**
     * Stays null until setClickListener is called; every callback is invoked with ?., so events
     * before registration are dropped.
     */
    private var clickListener: ClickListener? = null

    override fun convertItem(
        holder: BaseRvHolder,
        data: DriverHomeCurrentTaskEntity,
        position: Int
    ) {
        // getRealItemViewType returns TYPE_READY for every position, so this when always reaches
        // the else branch; the completed and rejected branches bind their own layouts the same
        // way.
        when (getRealItemViewType(position)) {
            TYPE_COMPLETED -> {
                // DataBindingUtil.bind attaches a binding to the recycled itemView or returns the
                // one already attached; requireNotNull throws if that view was not inflated from
                // the expected data-binding layout.
                val binding by lazy(LazyThreadSafetyMode.NONE) {
                    requireNotNull(DataBindingUtil.bind<ItemDriverHomeCompletedBinding>(holder.itemView)) {
                        "cannot find the layout file"
                    }
                }
                // executePendingBindings applies the entity to the layout's expressions
                // immediately, so the view changes made below are not overwritten by a later
                // binding pass.
                binding.setVariable(3, data)
                binding.executePendingBindings()

                // In this layout secondText goes to onTaskStateAction and firstText to
                // onTaskAction, and both pass state 0 rather than data.status.
                binding.secondText.setOnClickListener {
                    clickListener?.onTaskStateAction(0, data.id, data)
                }

                binding.firstText.setOnClickListener {
                    clickListener?.onTaskAction(0, data.id, data)
                }
            }
            TYPE_REJECTED -> {
                val binding by lazy(LazyThreadSafetyMode.NONE) {
                    requireNotNull(DataBindingUtil.bind<ItemDriverHomeRejectedBinding>(holder.itemView)) {
                        "cannot find the layout file"
                    }
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
            }
            else -> {
                val binding by lazy(LazyThreadSafetyMode.NONE) {
                    requireNotNull(DataBindingUtil.bind<ItemDriverHomeInTransitBinding>(holder.itemView)) {
                        "cannot find the layout file"
                    }
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                // With no car, plate and model both show "--"; a car whose brand and type names
                // are both null gets an empty model text, not "--".
                val car = data.car

                binding.plateText.text = car?.lpn.nonEmptyOrDefault("--")
                binding.carModelText.text = if (car != null) {
                    (car.carBrandName ?: "") + (car.carTypeName ?: "")
                } else {
                    "--"
                }
                // lineDesc must split into exactly two parts: "A-B" gives A and B, while "A-B-C"
                // (3 parts) or an empty string (1 part) shows "--" for both cities.
                val list = data.lineDesc.stringOrDefault().split("-")
                if (list.size == 2) {
                    binding.startCityText.text = list[0].nonEmptyOrDefault("--")
                    binding.endCityText.text = list[1].nonEmptyOrDefault("--")
                } else {
                    binding.startCityText.text = "--"
                    binding.endCityText.text = "--"
                }

                // Rows are recycled and the status branches below hide some of these views, so
                // every bind first makes them visible again; without this reset, a row reused
                // after a cancelled task would keep its buttons hidden.
                binding.receiptButton.visibility = View.VISIBLE
                binding.billButton.visibility = View.VISIBLE
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusTimeText.visibility = View.VISIBLE

                // Duration prefers departTime/arriveTime and falls back to startTime/endTime; if
                // both are missing, the literal "--" is passed to formatDuration.
                val startTime = data.departTime ?: data.startTime ?: "--"
                val endTime = data.arriveTime ?: data.endTime ?: "--"
                // The label uses departTime with the 实 prefix when it is set, otherwise startTime
                // with 计, following the same precedence as startTime above.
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
                binding.durationText.text = DateUtils.formatDuration(startTime, endTime)
                // standardMileage is divided by 1000 before formatting to two places, so 12000
                // shows as 12 plus the km suffix; a null value shows "--".
                binding.mileageText.text =
                    data.standardMileage?.let { NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(it.div(1000), 2)) + "km" }
                        ?: "--"
                // Each branch overrides the defaults set above: PENDING hides the status area,
                // CANCELLED hides both buttons, and the other statuses set a background and button
                // texts.
                when (data.status) {
                    STATUS_PENDING -> {
                        binding.statusLayout.visibility = View.GONE
                        binding.statusTimeText.visibility = View.GONE
                        binding.receiptButton.text = "拒绝任务"
                        binding.billButton.text = "接受任务"
                    }
                    STATUS_ACCEPTED -> {
                        binding.statusLayout.background =
                            ResourceUtils.getDrawable(R.drawable.bg_in_transit)
                        binding.receiptButton.text = "回单上传"
                        binding.billButton.text = "票据上传"
                        // When remainingMileage is null the status line is empty; otherwise it
                        // combines remaining distance (divided by 1000 like the mileage above)
                        // with TimeRemaining or "--".
                        binding.statusTimeText.text = data.remainingMileage?.let { "剩余里程：" + NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(it.div(1000), 2)) + "km  剩余时间：" + data.TimeRemaining.nonEmptyOrDefault("--") } ?: ""
                        // This runs on every bind of an ACCEPTED row and is skipped only while
                        // isLoadingRemaining is true; the position is passed so the caller can
                        // find the row to refresh.
                        if (!data.isLoadingRemaining) {
                            clickListener?.onTaskLoad(position, data.id)
                        }
                    }
                    STATUS_CANCELLED -> {
                        binding.statusTimeText.text =
                            "取消时间：${data.statusTime.nonEmptyOrDefault("--")}"
                        binding.statusLayout.background =
                            ResourceUtils.getDrawable(2131165464)
                        binding.receiptButton.visibility = View.GONE
                        binding.billButton.visibility = View.GONE
                    }
                    STATUS_COMPLETED -> {
                        binding.statusTimeText.text =
                            "完成时间：${data.statusTime.nonEmptyOrDefault("--")}"
                        binding.statusLayout.background =
                            ResourceUtils.getDrawable(R.drawable.bg_transport_complete)
                        binding.receiptButton.text = "回单上传"
                        binding.billButton.text = "票据上传"
                    }
                    STATUS_LOADED -> {
                        binding.statusTimeText.text = ""
                        binding.statusLayout.background =
                            ResourceUtils.getDrawable(2131165471)
                        binding.receiptButton.text = "回单上传"
                        binding.billButton.text = "票据上传"
                    }
                }

                // Each bind creates a new route adapter for this row, so routeAdapter ends up
                // pointing at the adapter of whichever row was bound last.
                routeAdapter = DriverHomeRouteAdapter()
                binding.routeList.layoutManager = LinearLayoutManager(mContext)
                binding.routeList.adapter = routeAdapter
                routeAdapter?.addData(data.points?.filterNotNull())
                // The lambdas capture this bind's data, and rebinding the recycled row replaces
                // them, so a click always reports the task currently shown.
                binding.receiptButton.setOnClickListener {
                    clickListener?.onTaskStateAction(
                        data.status,
                        data.id,
                        data
                    )
                }
                binding.billButton.setOnClickListener {
                    clickListener?.onTaskAction(
                        data.status,
                        data.id,
                        data
                    )
                }

                // A click on any route point reports the whole task, not the individual point.
                routeAdapter?.setFunctionListener { _, _ ->
                    clickListener?.onRoutePointClick(data)
                }

                UpdateClickBgUtils.updateClickDbView(
                    binding.receiptButton,
                    ResourceUtils.getDrawable(R.drawable.btn_receipt_bg)
                )

                UpdateClickBgUtils.updateClickDbView(
                    binding.billButton,
                    ResourceUtils.getDrawable(R.drawable.btn_ticket_bg)
                )
            }
        }
    }

    /**
     * Overwritten by every in-transit bind; it is not tied to a particular position.
     */
    var routeAdapter: DriverHomeRouteAdapter? = null

    fun setClickListener(onClickListener: ClickListener?) {
        clickListener = onClickListener
    }

    /**
     * Picks the layout by viewType with the in-transit layout as fallback, which must match the
     * binding class convertItem uses for the same type.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            TYPE_COMPLETED -> createItemView(parent, R.layout.item_driver_home_completed)
            TYPE_REJECTED -> createItemView(parent, R.layout.item_driver_home_rejected)
            else -> createItemView(parent, R.layout.item_driver_home_in_transit)
        }
    }

    override fun getRealItemViewType(position: Int): Int {
        return TYPE_READY
    }

    /**
     * onTaskLoad has an empty default body, so implementers only need to override it if they
     * handle remaining-distance loading.
     */
    interface ClickListener {
        fun onTaskAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity)
        fun onTaskStateAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity)
        fun onTaskLoad(position: Int, id: Int?) {}
        fun onRoutePointClick(data: DriverHomeCurrentTaskEntity)
    }

    companion object {
        const val TYPE_COMPLETED = 0

        const val TYPE_READY = 1

        const val TYPE_REJECTED = 2

        /**
         * Status codes compared against data.status in convertItem; a status matching none of them
         * gets no status-specific changes.
         */
        const val STATUS_CANCELLED = -1
        const val STATUS_PENDING = 5
        const val STATUS_ACCEPTED = 20
        const val STATUS_LOADED = 39
        const val STATUS_COMPLETED = 50
    }
}
