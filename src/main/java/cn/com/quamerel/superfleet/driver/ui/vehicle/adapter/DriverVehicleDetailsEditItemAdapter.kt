/*
 * Renders an editable list of vehicle-detail rows of two kinds: image rows, which hold a nested
 * four-column picture grid, and text rows, which hold an input field. getRealItemViewType returns
 * each entity's type, and that value picks both the layout in createView and the binding branch in
 * convertItem. Picture taps and deletions are passed on to the listeners registered through the
 * two setters. Typed text is copied back into the entity's content only while its field has focus.
 * One watcher per bound field is kept in the EditText tag, so a recycled view can detach the
 * watcher left over from its previous item.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverVehicleDetailsEditItemEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditImgBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditTextBinding
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverImageAdapter
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import com.base.view.adapter.FullyGridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import app.util.stringOrDefault

@SuppressLint("SetTextI18n")
class DriverVehicleDetailsEditItemAdapter(private val mContext: Context) :
    BaseRvMultiItemAdapter<DriverVehicleDetailsEditItemEntity>() {

    /**
     * Replaced on every image-row bind, so it refers to the adapter of whichever image row was
     * bound last.
     */
    private var imageAdapter: DriverImageAdapter? = null
    private var picClickListener: OnPicClickListener? = null
    private var picDelClickListener: OnPicDelItemClickListener? = null

    fun setPicClickListener(onPicClickListener: OnPicClickListener?) {
        this.picClickListener = onPicClickListener
    }

    fun setPicDelClickListener(onPicDelItemClickListener: OnPicDelItemClickListener?) {
        this.picDelClickListener = onPicDelItemClickListener
    }

    /**
     * The grid's layout manager and 2dp spacing decoration are attached once, when the view is
     * created, and they survive recycling. Any other view type, including -1, gets the text
     * layout.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            DriverVehicleDetailsEditItemEntity.ItemType.ImageDelete.ordinal -> {
                createItemView(parent, R.layout.item_driver_vehicle_details_edit_img)
                    .apply {
                        findViewById<RecyclerView>(R.id.vehicleDetailsRecyclerView).apply {
                            layoutManager = FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
                            addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 2f), false))
                        }
                    }
            }

            else -> createItemView(parent, R.layout.item_driver_vehicle_details_edit_text)
        }
    }

    override fun convertItem(holder: BaseRvHolder, data: DriverVehicleDetailsEditItemEntity, position: Int) {
        when (data.type) {
            DriverVehicleDetailsEditItemEntity.ItemType.ImageDelete.ordinal -> {
                // The binding is created on the first .value access. If the layout is not a
                // data-binding layout, bind returns null and this throws.
                val mItemBinding: Lazy<ItemDriverVehicleDetailsEditImgBinding> = lazy(mode = LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                mItemBinding.value.setItem(data)
                mItemBinding.value.executePendingBindings()
                // A new image adapter is built on each bind. A tap on it reports the entity's id,
                // not the row position.
                imageAdapter = DriverImageAdapter(mContext) {
                    picClickListener?.onPicClick(data.id)
                }
                // When localMedia is null or empty, the new adapter is given no data.
                if (!data.localMedia.isNullOrEmpty()) {
                    imageAdapter?.setData(data.localMedia)
                }
                // The count limit is set before the adapter is attached to the grid and refreshed.
                imageAdapter?.setMaxCount(1)
                mItemBinding.value.recyclerView.adapter = imageAdapter
                imageAdapter?.notifyDataSetChanged()
                // The int received from the image adapter is passed on unchanged as the deleted
                // position.
                imageAdapter?.setRemoveListener {
                    picDelClickListener?.onPicDelClick(it)
                }
            }

            else -> {
                val mItemBinding: Lazy<ItemDriverVehicleDetailsEditTextBinding> = lazy(mode = LazyThreadSafetyMode.NONE) {
                    DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
                }
                mItemBinding.value.setItem(data)
                mItemBinding.value.executePendingBindings()
                // isEdit alone decides whether the field accepts input.
                mItemBinding.value.editText.isEnabled = data.isEdit
                if (data.isShowImage == true) {
                    mItemBinding.value.imageView.visibility = android.view.View.VISIBLE
                } else {
                    mItemBinding.value.imageView.visibility = android.view.View.GONE
                }
                (mItemBinding.value.editText.tag as? TextWatcher)?.let {
                    mItemBinding.value.editText.removeTextChangedListener(it)
                }
                mItemBinding.value.editText.setText(stringOrDefault(data.content.get()))
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // The text is copied into data.content only when the field holds focus, so
                    // programmatic setText on an unfocused field leaves the entity untouched.
                    override fun afterTextChanged(s: Editable?) {
                        mItemBinding.value.editText.requestFocus()
                        if (mItemBinding.value.editText.hasFocus()) {
                            data.content.set(s.toString())
                        }
                    }
                }
                // Only the focused field listens for text changes
                mItemBinding.value.editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        mItemBinding.value.editText.addTextChangedListener(watcher)
                    } else {
                        mItemBinding.value.editText.removeTextChangedListener(watcher)
                    }
                }
                // Storing the watcher in the tag lets the next bind of this same view find it and
                // remove it.
                mItemBinding.value.editText.tag = watcher
                // A view that is already focused when it is rebound gets no new focus event, so
                // the watcher is attached here directly.
                if (mItemBinding.value.editText.hasFocus()) {
                    mItemBinding.value.editText.addTextChangedListener(watcher)
                }
            }
        }
    }

    /**
     * Receives the id of the image row's entity.
     */
    interface OnPicClickListener {
        fun onPicClick(id: Int)
    }

    /**
     * Receives whatever position DriverImageAdapter's remove callback supplies.
     */
    interface OnPicDelItemClickListener {
        fun onPicDelClick(position: Int)
    }

    /**
     * When there is no data list, this returns -1, which createView treats as a text row.
     */
    override fun getRealItemViewType(position: Int): Int {
        val item = getDataList()?.get(position)
        item?.apply {
            return item.type
        }
        return -1
    }

    interface EditCallback

}
