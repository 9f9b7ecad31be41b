/*
 * Shows receipt entries as a multi-type list in which each entry's type field picks one of four
 * layouts: 0, 1 and 2 each have their own layout, and every other value shares a fourth.
 * getRealItemViewType turns a position's type into a view type. createView inflates the layout for
 * that view type, and convertItem binds the entry to it. Taps on the select icon, delete, edit and
 * view buttons go to the listener stored by setListener. Tapping the picture label opens a preview
 * of the entry's resolved image list.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.deviceid.ResourceUtils
import app.driver.bill.BillListManager
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptOilBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptOtherBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptRoadBridgeBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptStopBinding
import cn.com.quamerel.superfleet.driver.utils.PicturePreviewUtils
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter

/**
 * activity is only handed on to the picture preview, and it may be null.
 */
class DriverGeneralReceiptAdapter(val activity: Activity?): BaseRvMultiItemAdapter<BatchListEntity>() {

    /**
     * onItemClick gets the adapter position in its id parameter; the other three callbacks get the
     * position and the entry's nullable id.
     */
    interface OnReceiptActionListener{
        fun onViewClick(position: Int,id: Int?)
        fun onDeleteClick(position: Int,id: Int?)
        fun onEditClick(position: Int,id: Int?)
        fun onItemClick(id: Int,data: BatchListEntity)
    }

    /**
     * Stays null until setListener is called; every click handler uses a safe call, so taps before
     * then do nothing.
     */
    private var listener: OnReceiptActionListener? = null

    /**
     * The branch chosen here must match the layout createView inflated for the same view type,
     * because each branch binds the holder's view as one specific binding class. Both choices come
     * from getRealItemViewType, which keeps them in step.
     */
    override fun convertItem(holder: BaseRvHolder, data: BatchListEntity, position: Int) {
        when(getRealItemViewType(position)){
            0 ->{
                //油费
                val binding: ItemDriverGeneralReceiptOilBinding by lazy(LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                // executePendingBindings applies the bound entry at once, so the layout's bound
                // views are filled before the code-set fields below are written.
                binding.setVariable(3,data)
                binding.executePendingBindings()

                // Both outcomes set a drawable, so a reused view never keeps the previous entry's
                // select icon.
                if(data.isSelect)
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_select))
                else
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_un_select))

                // The click listeners are set again on every bind, so each one captures this
                // bind's position and data.
                binding.ivSelect.setOnClickListener {
                    listener?.onItemClick(position,data)
                }

                binding.btnDelete.setOnClickListener {
                    listener?.onDeleteClick(position,data.id)
                }

                //编辑
                binding.btnEdit.setOnClickListener {
                    listener?.onEditClick(position,data.id)
                }

                //查看
                binding.btnView.setOnClickListener {
                    listener?.onViewClick(position,data.id)
                }
                // The picture label's text, colour and click behaviour are decided by
                // bindPictureView.
                bindPictureView(binding.tvLookOver,data.picture,position)
                // A null quantity shows "--". Otherwise it is scaled to two places by
                // formatDoubleScaled, formatted by formatPrice, and given an "L" suffix.
                binding.tvOilQuantity.text = if (data.oilQuantity!=null) NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.oilQuantity!!, 2)) + "L" else "--"
                // A null cost shows "--"; otherwise the cost goes through the same two-place
                // formatting with a "元" suffix.
                binding.tvCost.text = if (data.cost!=null) NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost!!, 2)) + "元" else "--"
                // A null time shows an empty string rather than "--"; otherwise the date is shown
                // in yyyy-MM-dd form.
                binding.tvOilTime.text = if(data.oilTime!=null) DateUtils.convertDateFormat(data.oilTime, "yyyy-MM-dd") else ""
            }
            // This branch and the next two differ only in binding class and have no quantity or
            // time field; cost is formatted as in the oil branch.
            1 ->{
                //路桥费
                val binding: ItemDriverGeneralReceiptRoadBridgeBinding by lazy(LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                binding.setVariable(3,data)
                binding.executePendingBindings()
                if(data.isSelect)
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_select))
                else
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_un_select))

                binding.ivSelect.setOnClickListener {
                    listener?.onItemClick(position,data)
                }

                binding.btnDelete.setOnClickListener {
                    listener?.onDeleteClick(position,data.id)
                }

                //编辑
                binding.btnEdit.setOnClickListener {
                    listener?.onEditClick(position,data.id)
                }

                //查看
                binding.btnView.setOnClickListener {
                    listener?.onViewClick(position,data.id)
                }
                bindPictureView(binding.tvLookOver,data.picture,position)
                // A null cost shows "--"; otherwise formatted to two places with a "元" suffix.
                binding.tvCost.text = if (data.cost!=null) NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost!!, 2)) + "元" else "--"
            }
            // View type 2 binds the stop layout's binding class with the same select, button and
            // cost handling.
            2 ->{
                //停车费
                val binding: ItemDriverGeneralReceiptStopBinding by lazy(LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                binding.setVariable(3,data)
                binding.executePendingBindings()
                if(data.isSelect)
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_select))
                else
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_un_select))

                binding.ivSelect.setOnClickListener {
                    listener?.onItemClick(position,data)
                }

                binding.btnDelete.setOnClickListener {
                    listener?.onDeleteClick(position,data.id)
                }

                //编辑
                binding.btnEdit.setOnClickListener {
                    listener?.onEditClick(position,data.id)
                }

                //查看
                binding.btnView.setOnClickListener {
                    listener?.onViewClick(position,data.id)
                }
                bindPictureView(binding.tvLookOver,data.picture,position)
                binding.tvCost.text = if (data.cost!=null) NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost!!, 2)) + "元" else "--"
            }

            else->{
                //其他费
                val binding: ItemDriverGeneralReceiptOtherBinding by lazy(LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                binding.setVariable(3,data)
                binding.executePendingBindings()
                if(data.isSelect)
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_select))
                else
                    binding.ivSelect.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_receipt_un_select))

                binding.ivSelect.setOnClickListener {
                    listener?.onItemClick(position,data)
                }

                binding.btnDelete.setOnClickListener {
                    listener?.onDeleteClick(position,data.id)
                }

                //编辑
                binding.btnEdit.setOnClickListener {
                    listener?.onEditClick(position,data.id)
                }

                //查看
                binding.btnView.setOnClickListener {
                    listener?.onViewClick(position,data.id)
                }
                bindPictureView(binding.tvLookOver,data.picture,position)
                binding.tvCost.text = if (data.cost!=null) NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(data.cost!!, 2)) + "元" else "--"
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off all tap callbacks.
     */
    fun setListener(listener: OnReceiptActionListener?){
        this.listener = listener
    }

    /**
     * Resolves path into a list of media with BillListManager.toLocalMediaResolved. A non-empty
     * list gives a green "点击查看" label, and an empty list gives a grey "无".
     */
    fun bindPictureView(textView: TextView,path: String?,position: Int){
        val pathList = BillListManager.toLocalMediaResolved(path)
        if(pathList.size >0){
            textView.text = "点击查看"
            textView.setTextColor(ResourceUtils.getColor(R.color.color_9BD73F))
        }else{
            textView.text = "无"
            textView.setTextColor(ResourceUtils.getColor(R.color.color_999999))
        }
        // The click listener is set on every bind, even with no pictures, so a reused label never
        // opens an earlier entry's list.
        textView.setOnClickListener {
            if(pathList.size >0)
                // The preview opens at index 0, which is the first resolved picture.
                PicturePreviewUtils.instance.getPicturePreview(activity,0,pathList)
        }
    }

    /**
     * viewType comes from getRealItemViewType. Values 0 to 2 get their own layouts, and anything
     * else gets the other layout, which matches convertItem's else branch.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return when(viewType){
            0 -> createItemView(parent, R.layout.item_driver_general_receipt_oil)
            1 -> createItemView(parent, R.layout.item_driver_general_receipt_road_bridge)
            2 -> createItemView(parent, R.layout.item_driver_general_receipt_stop)
            else -> createItemView(parent, R.layout.item_driver_general_receipt_other)
        }
    }

    /**
     * A missing data list or a null type becomes -1 and then 3. For example, type 5 also maps to
     * 3, the other layout.
     */
    override fun getRealItemViewType(position: Int): Int {
        return when(data?.get(position)?.type ?: -1){
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
    }
}
