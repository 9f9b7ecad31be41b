/*
 * Shows one card per VehicleRealTimeEntity, and inside each card a two-column grid of that
 * entity's own list entries, filled by a nested VehicleSingleCellBatteryItemAdapter. createView
 * inflates the card and sets up the inner RecyclerView once per created view. convertItem then
 * fills that grid on every bind. Taps on the card's label pass the entity id to the listener given
 * to setOnViewClickListener.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleSingleCellBatteryBinding
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import com.base.view.adapter.FullyGridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils

class VehicleSingleCellBatteryAdapter(private val mContext: Context, private val isShowDetails: Boolean = true) :
    BaseRvMultiItemAdapter<VehicleRealTimeEntity>() {

    /**
     * Holds only the inner adapter created by the latest convertItem call, since every bind
     * replaces it.
     */
    private var itemAdapter: VehicleSingleCellBatteryItemAdapter? = null
    private var viewClickListener: OnViewClickListener? = null

    override fun convertItem(holder: BaseRvHolder, data: VehicleRealTimeEntity, position: Int) {
        // The binding comes from the item view that is already inflated; an item view without a
        // data-binding layout throws IllegalArgumentException.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVehicleSingleCellBatteryBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.vehicle = data
        binding.executePendingBindings()

        // A fresh inner adapter on each bind means a recycled card never keeps rows from the
        // entity it showed before.
        itemAdapter = VehicleSingleCellBatteryItemAdapter()
        binding.list.adapter = itemAdapter
        itemAdapter?.addData(data.list)
        if (isShowDetails) {
            binding.label.visibility = View.VISIBLE
        } else {
            binding.label.visibility = View.GONE
        }
        // The listener field is read at click time, so a listener set later still gets taps on
        // cards bound earlier.
        binding.label.setOnClickListener {
            viewClickListener?.onViewClick(data.id)
        }
    }

    fun setOnViewClickListener(onViewClickListener: OnViewClickListener?) {
        viewClickListener = onViewClickListener
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val inflate = createItemView(parent, R.layout.item_vehicle_single_cell_battery)
        val rvPicture = inflate.findViewById<RecyclerView>(R.id.list)
        // The layout manager and decoration are set here rather than in convertItem, so rebinding
        // a recycled card never stacks extra spacing decorations; the 12dp gap is converted to
        // pixels.
        val gridSpace = ScreenUtils.dip2px(mContext, 12f)
        rvPicture.layoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        rvPicture.addItemDecoration(GridSpacingItemDecoration(2, gridSpace, false))
        return inflate
    }

    fun interface OnViewClickListener {
        fun onViewClick(id: Int)
    }
}
