package cn.com.quamerel.superfleet.driver.ui.home.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData
import cn.com.quamerel.superfleet.driver.data.ItemType
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillDeleteBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillEditBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillPhotoBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillRemarksBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillTextBinding
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import com.luck.picture.lib.entity.LocalMedia

/**
 * Rows of one bill card, one layout per ItemType: a field chosen with a picker (Text), a typed
 * amount (Edit), a free text (Remarks), the photos (Photo) and the delete button (Delete). Typed
 * text is written back into the row's content; taps are reported by row position, photo taps by
 * photo index.
 */
class DriverBillContentAdapter(private val mContext: Context) :
    BaseRvMultiItemAdapter<DriverBillContentItemData>() {

    private var listener: ItemListener? = null

    init {
        // The base adapter owns the row click (it is set after convertItem): a tap on a Text row
        // opens its picker.
        setFunctionListener { position, data ->
            if (data.type == ItemType.Text.ordinal && data.isClickable && data.isEdit) listener?.onEdit(position)
        }
    }

    fun setItemListener(listener: ItemListener?) {
        this.listener = listener
    }

    override fun getRealItemViewType(position: Int): Int {
        return data?.get(position)?.type ?: ItemType.Text.ordinal
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            ItemType.Edit.ordinal -> createItemView(parent, R.layout.item_driver_bill_edit)
            ItemType.Remarks.ordinal -> createItemView(parent, R.layout.item_driver_bill_remarks)
            ItemType.Photo.ordinal -> createItemView(parent, R.layout.item_driver_bill_photo)
            ItemType.Delete.ordinal -> createItemView(parent, R.layout.item_driver_bill_delete)
            else -> createItemView(parent, R.layout.item_driver_bill_text)
        }
    }

    override fun convertItem(holder: BaseRvHolder, data: DriverBillContentItemData, position: Int) {
        when (getRealItemViewType(position)) {
            ItemType.Edit.ordinal -> {
                val binding = requireNotNull(DataBindingUtil.bind<ItemDriverBillEditBinding>(holder.itemView)) {
                    "cannot find the layout file"
                }
                watchContent(binding.contentInput, data)
                binding.setVariable(3, data)
                binding.executePendingBindings()
                binding.hintText.text = data.title
                binding.contentInput.isEnabled = data.isEdit
            }
            ItemType.Remarks.ordinal -> {
                val binding = requireNotNull(DataBindingUtil.bind<ItemDriverBillRemarksBinding>(holder.itemView)) {
                    "cannot find the layout file"
                }
                watchContent(binding.contentInput, data)
                binding.setVariable(3, data)
                binding.executePendingBindings()
                binding.contentInput.isEnabled = data.isEdit
            }
            ItemType.Photo.ordinal -> {
                val binding = requireNotNull(DataBindingUtil.bind<ItemDriverBillPhotoBinding>(holder.itemView)) {
                    "cannot find the layout file"
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                // The grid shows a copy: a removed photo leaves the row's media list to the card
                // owner, who drops it on onMove.
                val imageAdapter = DriverImageAdapter(mContext) { listener?.onCopy(position) }
                imageAdapter.setData(ArrayList(data.localMedia.orEmpty()))
                imageAdapter.setRemoveListener { index -> listener?.onMove(index) }
                imageAdapter.setOnItemClickListener { _, index ->
                    listener?.onPicturesSelected(index, data.localMedia.orEmpty())
                }
                binding.photoList.layoutManager = GridLayoutManager(mContext, 3)
                binding.photoList.adapter = imageAdapter
            }
            ItemType.Delete.ordinal -> {
                val binding = requireNotNull(DataBindingUtil.bind<ItemDriverBillDeleteBinding>(holder.itemView)) {
                    "cannot find the layout file"
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                binding.rootLayout.setOnClickListener { listener?.onRemove(position) }
            }
            else -> {
                val binding = requireNotNull(DataBindingUtil.bind<ItemDriverBillTextBinding>(holder.itemView)) {
                    "cannot find the layout file"
                }
                binding.setVariable(3, data)
                binding.executePendingBindings()
                // An empty content shows the hint ("请选择") until a value is picked.
                binding.contentText.hint = data.hint
            }
        }
    }

    /**
     * One watcher per input view: a recycled row drops the watcher of the row it showed before,
     * ahead of the binding that writes the new row's text.
     */
    private fun watchContent(input: EditText, data: DriverBillContentItemData) {
        (input.getTag(R.id.tv_content) as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != data.content.get()) data.content.set(s.toString())
            }
        }
        input.addTextChangedListener(watcher)
        input.setTag(R.id.tv_content, watcher)
    }

    interface ItemListener {
        /** A Text row was tapped: its value is chosen with a picker. */
        fun onEdit(position: Int)

        /** The Delete row was tapped: the whole card is removed. */
        fun onRemove(position: Int)

        /** The add tile of the Photo row was tapped: a photo is picked and uploaded. */
        fun onCopy(position: Int)

        /** The photo at this index was removed from the Photo row. */
        fun onMove(position: Int)

        /** The photo at this index was tapped: the row's photos are previewed from it. */
        fun onPicturesSelected(position: Int, list: List<LocalMedia>)
    }
}
