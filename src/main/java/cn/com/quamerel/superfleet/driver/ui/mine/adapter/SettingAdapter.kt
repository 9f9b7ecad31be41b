/*
 * Renders a settings list in a RecyclerView with two row layouts, chosen by each MineListEntity's
 * type: the Switch ordinal gets a switch row, and every other type value gets a plain row.
 * getRealItemViewType supplies the type, createView inflates the matching layout, and convertItem
 * binds the entity through data binding using the same type test, so layout and binding stay
 * paired. Toggles on switch rows go to a single listener held by the adapter, which callers set
 * with setOnSwitchClickListener.
 */
package cn.com.quamerel.superfleet.driver.ui.mine.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.MineListEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemSettingBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemSettingSwitchBinding
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import app.util.stringOrDefault

class SettingAdapter : BaseRvMultiItemAdapter<MineListEntity>() {

    companion object {
        /**
         * Reading this property forces the Lazy, so the first access in setupItemBinding binds the
         * view and later accesses reuse that binding.
         */
        private val Lazy<ItemSettingBinding>.itemBinding: ItemSettingBinding
            get() = value

        private fun Lazy<ItemSettingSwitchBinding>.switchBinding(): ItemSettingSwitchBinding {
            return value
        }

        /**
         * Binds a switch row and wires its switch. The calls below have already initialized the
         * returned Lazy, and convertItem ignores it.
         */
        private fun setupSwitchBinding(
            adapter: SettingAdapter, holder: BaseRvHolder, data: MineListEntity
        ): Lazy<ItemSettingSwitchBinding> {
            val switchBinding = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemSettingSwitchBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            // 3 为布局中数据变量的 BR id
            switchBinding.switchBinding().setVariable(3, data)
            switchBinding.switchBinding().executePendingBindings()
            // The listener reads adapter.switchClickListener on each toggle, so a listener set
            // after binding still gets events and a null one drops them. Rebinding a recycled row
            // replaces the previous listener.
            switchBinding.switchBinding().switchButton.setOnCheckedChangeListener { _, isChecked ->
                adapter.switchClickListener?.onCheckedChanged(isChecked)
            }
            return switchBinding
        }

        private fun setupItemBinding(
            holder: BaseRvHolder, data: MineListEntity
        ): Lazy<ItemSettingBinding> {
            val itemBinding = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemSettingBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            // 3 为布局中数据变量的 BR id
            itemBinding.itemBinding.setVariable(3, data)
            itemBinding.itemBinding.executePendingBindings()
            itemBinding.itemBinding.titleView.setTitle(data.title.stringOrDefault())
            return itemBinding
        }
    }

    private var switchClickListener: SwitchCheckListener? = null

    override fun createView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            MineListEntity.ItemType.Switch.ordinal -> createItemView(
                parent, R.layout.item_setting_switch
            )

            else -> createItemView(parent, R.layout.item_setting)
        }
    }

    override fun getRealItemViewType(position: Int): Int {
        // A null list or a null entry yields -1, which createView and convertItem both treat as a
        // plain row.
        return data?.get(position)?.type ?: -1
    }

    override fun convertItem(
        holder: BaseRvHolder, data: MineListEntity, position: Int
    ) {
        when (data.type) {
            MineListEntity.ItemType.Switch.ordinal -> {
                setupSwitchBinding(this, holder, data)
            }

            else -> {
                setupItemBinding(holder, data)
            }
        }
    }

    fun setOnSwitchClickListener(onSwitchClickListener: SwitchCheckListener?) {
        switchClickListener = onSwitchClickListener
    }

    interface SwitchCheckListener {
        fun onCheckedChanged(isChecked: Boolean)
    }
}
