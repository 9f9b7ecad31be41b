/*
 * Renders each vehicle-detail group as a row holding its own nested vertical list. Every bind
 * builds a fresh DriverVehicleDetailsItemAdapter and loads it with the group's mList. Its typed
 * item clicks are relayed to this adapter's typedItemClickListener, so a caller registers one
 * listener on the outer list and receives taps from every nested row, along with the inner type,
 * position and entity.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class DriverVehicleDetailsAdapter(private val context: Context) :
    BaseRvAdapter<DriverVehicleDetailsItemEntity>() {

    override fun getItemLayoutId() = R.layout.item_driver_vehicle_details

    override fun convertItem(holder: BaseRvHolder, data: DriverVehicleDetailsItemEntity, position: Int) {
        val binding: ItemDriverVehicleDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.setEntity(data)
        binding.executePendingBindings()
        // A new inner adapter per bind keeps a recycled row from showing another group's items.
        // itemAdapter is overwritten each time and so ends up referring only to the most recently
        // bound row's inner adapter.
        itemAdapter = DriverVehicleDetailsItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = itemAdapter
        itemAdapter?.addData(data.mList)
        // Item点击事件
        itemAdapter?.apply {
            setTypedItemClickListener(object : BaseRvAdapter.TypedItemClickListener<DriverVehicleDetailsItemEntity> {
                override fun onTypedItemClick(type: Int, position: Int, data: DriverVehicleDetailsItemEntity) {
                    this@DriverVehicleDetailsAdapter.typedItemClickListener?.onTypedItemClick(type, position, data)
                }
            })
        }
    }

    private var itemAdapter: DriverVehicleDetailsItemAdapter? = null

}
