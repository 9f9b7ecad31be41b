/*
 * Renders each editable vehicle-detail group as a collapsible header over a nested list of
 * DriverVehicleDetailsEditItemAdapter rows. Each bind builds a fresh inner adapter from the
 * group's mList and shows or hides that list from isExpandCollapse. It also wires three inner
 * callbacks out to the listeners stored through the three setters. Picture and select events are
 * tagged with the group's id so the caller knows which group the inner item belongs to, while
 * picture-delete events carry only the inner position.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.deviceid.ResourceUtils
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class DriverVehicleDetailsEditAdapter(private val context: Context) :
    BaseRvAdapter<DriverVehicleDetailsEditItemEntity>() {

    override fun getItemLayoutId() = R.layout.item_driver_vehicle_details_edit

    override fun convertItem(holder: BaseRvHolder, data: DriverVehicleDetailsEditItemEntity, position: Int) {
        val binding: ItemDriverVehicleDetailsEditBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.setEntity(data)
        binding.executePendingBindings()
        itemAdapter = DriverVehicleDetailsEditItemAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = itemAdapter
        itemAdapter?.addData(data.mList)
        // A flag of true shows the list; false or null hides it, and each case uses its own header
        // icon.
        if (data.isExpandCollapse == true) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.imageView.background = ResourceUtils.getDrawable(2131165504)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.imageView.background = ResourceUtils.getDrawable(2131165503)
        }
        // The click flips the flag and notifyItemChanged rebinds the row, so the check above sets
        // the final visibility. For example, a shown list (true) becomes false and is hidden on
        // rebind, and a hidden one becomes true and is shown. The position captured at this bind
        // is the one notified.
        binding.containerLayout.setOnClickListener {
            if (data.isExpandCollapse == true) {
                binding.recyclerView.visibility = View.VISIBLE
                data.isExpandCollapse = false
            } else {
                binding.recyclerView.visibility = View.GONE
                data.isExpandCollapse = true
            }
            notifyItemChanged(position)
        }
        itemAdapter?.setPicClickListener(object : DriverVehicleDetailsEditItemAdapter.OnPicClickListener{
            override fun onPicClick(id: Int) {
                picClickListener?.apply {
                    // Passes the group's id first and the id reported by the inner adapter second.
                    onItemIdClick(data.id, id)
                }
            }
        })
        itemAdapter?.setPicDelClickListener(object : DriverVehicleDetailsEditItemAdapter.OnPicDelItemClickListener{
            override fun onPicDelClick(position: Int) {
                picDelItemClickListener?.apply {
                    // Only the inner row position is forwarded; no group id accompanies it.
                    onPicDelItemClick(position)
                }
            }
        })
        itemAdapter?.setFunctionListener { itemPosition, driverVehicleDetailsEditItemEntity ->
            selectClickListener?.apply {
                // The inner position is dropped; the group's id is paired with the chosen inner
                // entity.
                onSelectClick(data.id, driverVehicleDetailsEditItemEntity)
            }
        }
    }

    interface OnItemIdClickListener {
        fun onItemIdClick(position: Int, id: Int)
    }

    interface OnSelectClickListener {
        fun onSelectClick(id: Int, driverVehicleDetailsEditItemEntity: DriverVehicleDetailsEditItemEntity)
    }

    interface OnPicDelItemClickListener {
        fun onPicDelItemClick(position: Int)
    }

    private var picClickListener: OnItemIdClickListener? = null
    private var selectClickListener: OnSelectClickListener? = null
    private var picDelItemClickListener: OnPicDelItemClickListener? = null
    /**
     * Overwritten on every bind, so it holds only the most recently bound row's inner adapter.
     */
    private var itemAdapter: DriverVehicleDetailsEditItemAdapter? = null

    fun setPicClickListener(onPicClickListener: OnItemIdClickListener?) {
        picClickListener = onPicClickListener
    }

    fun setPicDelItemClickListener(onPicDelItemClickListener: OnPicDelItemClickListener?) {
        picDelItemClickListener = onPicDelItemClickListener
    }

    fun setSelectClickListener(onSelectClickListener: OnSelectClickListener?) {
        selectClickListener = onSelectClickListener
    }

}
