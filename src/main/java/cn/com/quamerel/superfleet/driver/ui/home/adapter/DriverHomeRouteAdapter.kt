/*
 * Renders one task's ordered stops inside a home row, giving each Point an icon and a label based
 * on whether it is the first stop, the last stop or a stop in between. DriverHomeAdapter creates
 * one instance per bound task and fills it with that task's non-null points.
 */
package cn.com.quamerel.superfleet.driver.ui.home.adapter

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.ResourceUtils
import app.util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriveHomeRouteBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder

class DriverHomeRouteAdapter :
    BaseRvAdapter<DriverHomeCurrentTaskEntity.Point>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_drive_home_route
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convertItem(
        holder: BaseRvHolder,
        data: DriverHomeCurrentTaskEntity.Point,
        parentPosition: Int
    ) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<ItemDriveHomeRouteBinding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }

        // No variable is set on this binding; all row content is written directly to the views
        // below.
        binding.executePendingBindings()

        // this.data is the adapter's item list, not the Point parameter of the same name, and a
        // null list counts as size 0.
        val size = this.data?.size ?: 0
        // Order matters: with a single point, position 0 is also size - 1 and the first branch
        // wins, so it shows as a start; with three points, positions 0, 1 and 2 get start, via and
        // arrival labels.
        when {
            parentPosition == 0 -> {
                //取第一个点
                binding.routeEnd.background = ResourceUtils.getDrawable(R.drawable.route_site)
                binding.routeDistance.text = "起点："
                binding.routeStart.text = data.address.nonEmptyOrDefault("--")
            }
            parentPosition == size - 1 -> {
                //取最后一个点
                binding.routeEnd.background = ResourceUtils.getDrawable(R.drawable.route_end_site)
                binding.routeDistance.text = "到达："
                binding.routeStart.text = data.address.nonEmptyOrDefault("--")
            }
            else -> {
                binding.routeEnd.background =
                    ResourceUtils.getDrawable(R.drawable.route_middle_site)
                binding.routeDistance.text = "途径："
                binding.routeStart.text = data.address.nonEmptyOrDefault("--")
            }
        }
    }
}
