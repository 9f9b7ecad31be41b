/*
 * Renders a list of bill groups, each row hosting its own nested RecyclerView of entries driven by
 * a fresh DriverBillContentAdapter. Actions on an entry inside a group are forwarded to one
 * ItemActionListener together with the group's position, so the caller receives a (parentPosition,
 * position) pair. Outside edit mode, the last group's totalText is shown and acts as the add
 * button. In edit mode it stays hidden.
 */
package cn.com.quamerel.superfleet.driver.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverBillListItemData
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillBinding
import com.base.artical.ui.adapter.BaseRvAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import com.luck.picture.lib.entity.LocalMedia

/**
 * isEdit is fixed for the adapter's lifetime and only decides whether the trailing add button can
 * appear.
 */
class DriverBillAdapter(private val mContext: Context,  private val isEdit: Boolean) : BaseRvAdapter<DriverBillListItemData>() {
    /**
     * Reassigned on every convertItem call, so after a scroll it refers to the inner adapter of
     * whichever group was bound most recently, not to a particular row.
     */
    private lateinit var mContentAdapter: DriverBillContentAdapter
    private var listener: ItemActionListener? = null
    override fun getItemLayoutId(): Int {
        return R.layout.item_driver_bill
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convertItem(holder: BaseRvHolder, data: DriverBillListItemData, parentPosition: Int) {
        // Binds the already inflated item view on first access; requireNotNull throws
        // IllegalArgumentException if the view carries no data binding.
        val binding: ItemDriverBillBinding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(
                DataBindingUtil.bind<ItemDriverBillBinding>(
                    holder.itemView
                )
            ) { "cannot find the layout file" }
        }
        binding.executePendingBindings()


        // A new inner adapter is created per bind, so a recycled holder never keeps entries from
        // the group it showed before; if data.list is null, the nested list stays empty.
        this.mContentAdapter = DriverBillContentAdapter(mContext)
        binding.itemList.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = this.mContentAdapter
        }

        data.list?.let { mContentAdapter.addData(it) }
        val idx = parentPosition
        // the add button is only shown below the last group when not editing
        val sz = this.data?.size
        if (isEdit) {
            binding.totalText.visibility = View.GONE
        } else {
            // When the outer data list is null, visibility is left untouched, so a recycled view
            // keeps whatever state it had; e.g. with 3 groups only parentPosition 2 shows the
            // button.
            if (sz != null) {
                if (idx == sz - 1) {
                    binding.totalText.visibility = View.VISIBLE
                } else {
                    binding.totalText.visibility = View.GONE
                }
            }
        }

        // The inner adapter reports only the entry position; each callback adds the parentPosition
        // captured at bind time. Calls are dropped while no listener is set.
        mContentAdapter.setItemListener(object: DriverBillContentAdapter.ItemListener {
            override fun onEdit(position: Int) {
                listener?.onEdit(parentPosition, position)
            }

            override fun onRemove(position: Int) {
                listener?.onRemove(parentPosition, position)
            }

            override fun onCopy(position: Int) {
                listener?.onCopy(parentPosition, position)
            }

            override fun onMove(position: Int) {
                listener?.onMove(parentPosition, position)
            }
            override fun onPicturesSelected(position: Int, list: List<LocalMedia>) {
                listener?.onPicturesSelected(parentPosition, position, list)
            }
        })

        // onAdd carries no position, because the button only exists below the last group.
        binding.totalText.setOnClickListener {
            listener?.onAdd()
        }
    }

    /**
     * The listener is read when a click happens, so setting or clearing it after rows are bound
     * still takes effect; passing null silences all callbacks.
     */
    fun setOnItemActionListener(listener: ItemActionListener?) {
        this.listener = listener
    }

    /**
     * Every method except onAdd receives the group index first and the entry index within that
     * group second.
     */
    interface ItemActionListener {
        fun onAdd()

        fun onPicturesSelected(parentPosition: Int, position: Int, data: List<LocalMedia>)

        fun onEdit(parentPosition: Int, position: Int)

        fun onRemove(parentPosition: Int, position: Int)

        fun onCopy(parentPosition: Int, position: Int)

        fun onMove(parentPosition: Int, position: Int)
    }
}
