/*
 * Displays bill receipt entries read-only, in one of four layouts chosen from each entity's
 * numeric type: oil, road/bridge, stop fee or other. getRealItemViewType maps the entity type to a
 * view-type constant, createView inflates the matching layout, and convertItem branches on the
 * same mapping to bind fields into the generated binding class for that layout. Every branch hides
 * the edit-only views, formats cost the same way and calls bindLookOver. bindLookOver turns the
 * picture string into a LocalMedia list and opens a preview from the first picture when there is
 * one.
 */
package cn.com.quamerel.superfleet.driver.ui.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.deviceid.ResourceUtils
import app.driver.bill.BillListManager
import app.util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralDetailsReceiptOilBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptOtherBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptRoadBridgeBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptStopBinding
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import com.luck.picture.lib.entity.LocalMedia

/**
 * 账单详情界面适配器
 */
class DriverBillDetailsAdapter(private val activity: Activity?) : BaseRvMultiItemAdapter<BatchListEntity>() {

    /**
     * These view-type constants double as the raw entity type values 0 to 2; any other raw value
     * falls into TYPE_LIST_OTHER.
     */
    companion object {
        /**
         * 油料
         */
        private const val TYPE_LIST_OIL = 0

        /**
         * 路桥费
         */
        private const val TYPE_LIST_ROAD_BRIDGE = 1

        /**
         * Stop fee entries, raw type 2.
         */
        private const val TYPE_LIST_STOP = 2

        /**
         * 其他费用
         */
        private const val TYPE_LIST_OTHER = 3
    }

    /**
     * The view type is recomputed from position, so the branch picked here always matches the
     * layout createView inflated for that same position.
     */
    override fun convertItem(holder: BaseRvHolder, data: BatchListEntity, position: Int) {
        when (getRealItemViewType(position)) {
            TYPE_LIST_OIL -> {
                // Binds lazily to the already inflated view; throws if the layout was inflated
                // without data binding.
                val binding: ItemDriverGeneralDetailsReceiptOilBinding by lazy(
                    LazyThreadSafetyMode.NONE
                ) {
                    requireNotNull(
                        DataBindingUtil.bind<ItemDriverGeneralDetailsReceiptOilBinding>(
                            holder.itemView
                        )
                    ) { "cannot find the layout file" }
                }
                // Pushes the entity into the layout's binding variable and flushes it at once, so
                // the explicit text assignments below are written after the layout's own
                // expressions have run.
                binding.setVariable(3, data)
                binding.executePendingBindings()
                // Edit-only controls are always hidden in this details list, whatever the layout
                // shows by default.
                binding.editOnlyView.visibility = View.GONE
                binding.editOnlyAction.visibility = View.GONE
                binding.layoutItem.setOnClickListener { onOilItemClick(position, data, it) }
                binding.layoutRecord.setOnClickListener { onOilRecordClick(position, data, it) }

                bindLookOver(binding.tvLookOver, data.picture, position)
                // Cost is scaled to 2 decimals, passed through formatPrice and given the 元 suffix.
                // A null cost shows "--".
                binding.tvCost.text = if (data.cost != null) {
                    NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost, 2)) + "元"
                } else {
                    "--"
                }

                // Unlike the other fields, a null oil quantity leaves the text empty instead of
                // showing "--".
                binding.tvOilQuantity.text = if (data.oilQuantity != null) {
                    NumberUtils.formatPrice(
                        NumberUtils.formatDoubleScaled(
                            data.oilQuantity,
                            2
                        )
                    ) + "L"
                } else {
                    ""
                }

                // oilType 0 selects the main-tank label and any other non-null value selects the
                // auxiliary-tank label.
                binding.tvOilType.text = if (data.oilType != null) {
                    if (data.oilType == 0) "主油箱" else "副油箱"
                } else {
                    "--"
                }
                binding.tvRemark.text = data.remark.nonEmptyOrDefault("--")
                // oilTime is reformatted to yyyy-MM-dd; a null time shows "--".
                binding.tvOilTime.text = if (data.oilTime != null) {
                    DateUtils.convertDateFormat(data.oilTime, "yyyy-MM-dd")
                } else {
                    "--"
                }
            }
            // Road and bridge entries set cost, pictures and the time label explicitly; all other
            // fields come from the layout's binding expressions.
            TYPE_LIST_ROAD_BRIDGE -> {
                val binding: ItemDriverGeneralReceiptRoadBridgeBinding by lazy(
                    LazyThreadSafetyMode.NONE
                ) {
                    requireNotNull(
                        DataBindingUtil.bind<ItemDriverGeneralReceiptRoadBridgeBinding>(
                            holder.itemView
                        )
                    ) { "cannot find the layout file" }
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                binding.editOnlyView.visibility = View.GONE
                binding.editOnlyAction.visibility = View.GONE
                binding.layoutItem.setOnClickListener { onRoadBridgeItemClick(position, data, it) }
                binding.layoutRecord.setOnClickListener { onRoadBridgeRecordClick(position, data, it) }

                bindLookOver(binding.tvLookOver, data.picture, position)
                binding.tvCost.text = if (data.cost != null){
                    NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost, 2)) + "元"
                } else {
                    "--"
                }
                // The label text is written on every bind, so it overrides whatever the layout
                // declares.
                binding.tvTimeLabel.text = "添加时间"
            }
            // Stop entries are bound the same way as road and bridge entries, using the stop
            // layout's binding class.
            TYPE_LIST_STOP -> {
                val binding: ItemDriverGeneralReceiptStopBinding by lazy(
                    LazyThreadSafetyMode.NONE
                ) {
                    requireNotNull(
                        DataBindingUtil.bind<ItemDriverGeneralReceiptStopBinding>(
                            holder.itemView
                        )
                    ) { "cannot find the layout file" }
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                binding.editOnlyView.visibility = View.GONE
                binding.editOnlyAction.visibility = View.GONE
                binding.layoutItem.setOnClickListener { onStopItemClick(position, data, it) }
                binding.layoutRecord.setOnClickListener { onStopRecordClick(position, data, it) }

                bindLookOver(binding.tvLookOver, data.picture, position)
                binding.tvCost.text = if (data.cost != null) {
                    NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost, 2)) + "元"
                } else {
                    "--"
                }
                binding.tvTimeLabel.text = "添加时间"
            }
            // This branch also receives every unrecognised or null entity type.
            TYPE_LIST_OTHER -> {
                val binding: ItemDriverGeneralReceiptOtherBinding by lazy(
                    LazyThreadSafetyMode.NONE
                ) {
                    requireNotNull(
                        DataBindingUtil.bind<ItemDriverGeneralReceiptOtherBinding>(
                            holder.itemView
                        )
                    ) { "cannot find the layout file" }
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                binding.editOnlyView.visibility = View.GONE
                binding.editOnlyAction.visibility = View.GONE
                binding.layoutItem.setOnClickListener { onOtherItemClick(position, data, it) }
                binding.layoutRecord.setOnClickListener { onOtherRecordClick(position, data, it) }

                bindLookOver(binding.tvLookOver, data.picture, position)
                binding.tvCost.text = if (data.cost != null) {
                     NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost, 2)) + "元"
                } else {
                    "--"
                }
                binding.tvTimeLabel.text = "添加时间"
            }
        }
    }

    /**
     * Shows whether the receipt has pictures and opens the preview on click.
     */
    fun bindLookOver(textView: TextView, picture: String?, position: Int) {
        // The resolved list decides both the label and what the preview shows; its size is the
        // only check made.
        val pictureDesc = BillListManager.toLocalMediaResolved(picture)
        // The listener is built even for an empty list; onPreviewClick then ignores the click, so
        // tapping "无" does nothing.
        val pictureClickListener = View.OnClickListener { view -> onPreviewClick(pictureDesc, view) }
        if (pictureDesc.size > 0) {
            textView.text = "点击查看"
            textView.setTextColor(ResourceUtils.getColor(R.color.super_txt_theme))
        } else {
            textView.text = "无"
            textView.setTextColor(ResourceUtils.getColor(R.color.super_txt_grey))
        }
        // The listener is set in both branches, so a recycled TextView always previews the current
        // entry's pictures and not those of the row it showed before.
        textView.setOnClickListener(pictureClickListener)
    }

    /**
     * The preview opens at index 0; the activity, possibly null, is passed through unchanged.
     */
    private fun onPreviewClick(pathList: List<LocalMedia>, view: View?) {
        if (pathList.size > 0) {
            PicturePreviewUtils.instance.getPicturePreview(activity, 0, pathList)
        }
    }

    private fun onOilItemClick(position:Int, data: BatchListEntity, view: View?) {

    }

    private fun onOilRecordClick(position:Int, data: BatchListEntity, view: View?) {

    }
    private fun onRoadBridgeItemClick(position:Int, data: BatchListEntity, view: View?) {

    }

    private fun onRoadBridgeRecordClick(position:Int, data: BatchListEntity, view: View?) {

    }
    private fun onStopItemClick(position:Int, data: BatchListEntity, view: View?) {

    }

    private fun onStopRecordClick(position:Int, data: BatchListEntity, view: View?) {

    }
    private fun onOtherItemClick(position:Int, data: BatchListEntity, view: View?) {

    }

    private fun onOtherRecordClick(position:Int, data: BatchListEntity, view: View?) {

    }

    /**
     * Any view type outside the four constants inflates the "other" layout, matching the fallback
     * in getRealItemViewType.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            TYPE_LIST_OIL -> createItemView(parent, R.layout.item_driver_general_details_receipt_oil)
            TYPE_LIST_ROAD_BRIDGE -> createItemView(parent, R.layout.item_driver_general_receipt_road_bridge)
            TYPE_LIST_STOP -> createItemView(parent, R.layout.item_driver_general_receipt_stop)
            TYPE_LIST_OTHER -> createItemView(parent, R.layout.item_driver_general_receipt_other)
            else -> createItemView(parent, R.layout.item_driver_general_receipt_other)
        }
    }

    /**
     * A null data list, null entity or null type all yield TYPE_LIST_OTHER. For example, type 1
     * maps to TYPE_LIST_ROAD_BRIDGE and type 7 maps to TYPE_LIST_OTHER.
     */
    override fun getRealItemViewType(position: Int): Int {
        return data?.get(position)?.type?.let {
            when(it){
                0 -> TYPE_LIST_OIL
                1 -> TYPE_LIST_ROAD_BRIDGE
                2 -> TYPE_LIST_STOP
                else -> TYPE_LIST_OTHER
            }
        } ?: TYPE_LIST_OTHER
    }
}
