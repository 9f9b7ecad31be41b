/*
 * Renders a read-only vehicle-details list with two row kinds: multi-line rows, which show a
 * trailing drawable on the title, and text rows, whose colour depends on localMedia. Each entity's
 * type picks both the layout and the binding branch. Clicks go to the base class's
 * typedItemClickListener with code 0 for multi-line rows and code 1 for text rows that have media.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsItemEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsMoreBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsTextBinding
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import app.deviceid.ResourceUtils

class DriverVehicleDetailsItemAdapter : BaseRvMultiItemAdapter<DriverVehicleDetailsItemEntity>() {

    /**
     * With no data list, this returns -1, and -1 falls through to the text layout.
     */
    override fun getRealItemViewType(position: Int): Int = getDataList()?.get(position)?.type ?: -1

    override fun createView(parent: ViewGroup, viewType: Int): View =
        when (viewType) {
            DriverVehicleDetailsItemEntity.ItemType.MoreLineText.ordinal -> createItemView(parent, R.layout.item_driver_vehicle_details_more)
            else -> createItemView(parent, R.layout.item_driver_vehicle_details_text)
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun convertItem(holder: BaseRvHolder, data: DriverVehicleDetailsItemEntity, position: Int) {
        when (data.type) {
            DriverVehicleDetailsItemEntity.ItemType.MoreLineText.ordinal -> {
                val mItemBinding: Lazy<ItemDriverVehicleDetailsMoreBinding> = lazy(mode = LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                mItemBinding.value.setItem(data)
                mItemBinding.value.executePendingBindings()
                // Entity id 4 gets one drawable, and every other id gets the other.
                val titleDrawable = if (data.id == 4) ResourceUtils.getDrawable(2131165503) else ResourceUtils.getDrawable(2131165504)
                // setCompoundDrawables draws using the drawable's own bounds. Without this call
                // the bounds stay empty and the icon does not appear.
                titleDrawable?.setBounds(0, 0, titleDrawable.minimumWidth, titleDrawable.minimumHeight)
                mItemBinding.value.titleView.setCompoundDrawables(null, null, titleDrawable, null)
                // The position is captured at bind time and is passed along with the entity.
                mItemBinding.value.container.setOnClickListener {
                    typedItemClickListener?.onTypedItemClick(0, position, data)
                }
            }

            else -> {
                val mItemBinding: Lazy<ItemDriverVehicleDetailsTextBinding> = lazy(mode = LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                mItemBinding.value.setItem(data)
                mItemBinding.value.executePendingBindings()
                // Three colour states: localMedia is null, an empty list, or a non-empty list. The
                // inner check only ever sees a non-null list, so it is effectively an emptiness
                // test.
                if (data.localMedia != null) {
                    if (data.localMedia.isNullOrEmpty()) {
                        mItemBinding.value.contentView.setTextColor(ResourceUtils.getColor(2131034209))
                    } else {
                        mItemBinding.value.contentView.setTextColor(ResourceUtils.getColor(2131034213))
                    }
                } else {
                    mItemBinding.value.contentView.setTextColor(ResourceUtils.getColor(2131034865))
                }
                // The listener is always attached, but it reports a click only when media is
                // present.
                mItemBinding.value.contentView.setOnClickListener {
                    if (!data.localMedia.isNullOrEmpty()) {
                        typedItemClickListener?.onTypedItemClick(1, position, data)
                    }
                }
            }
        }
    }

}
