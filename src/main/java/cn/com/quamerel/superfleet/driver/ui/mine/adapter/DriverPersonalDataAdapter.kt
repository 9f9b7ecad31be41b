/*
 * Renders a form of DriverPersonalEntity rows in several layouts. createView chooses a layout from
 * a row type ordinal, and convertItem derives the type again to fill a title, head image, sex
 * choice, image, deletable image or text input row. Sex clicks and text edits write into the
 * entity's observable content, and two optional listeners report sex choices, image taps and typed
 * text to the owner. Each text row keeps its TextWatcher in the input view's tag, so a recycled
 * view drops the previous row's watcher before its text is reset. The listeners are read when
 * events fire, so they can be set before or after rows are bound.
 */
package cn.com.quamerel.superfleet.driver.ui.mine.adapter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverPersonalEntity
import cn.com.quamerel.superfleet.driver.databinding.ItemDirverPersonalTitleBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalHeadImageBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalImageBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalImageDelBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalSexBinding
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalTextBinding
import cn.com.quamerel.superfleet.driver.utils.inputfilter.IDCardInputFilter
import com.base.artical.ui.adapter.BaseRvHolder
import com.base.artical.ui.adapter.BaseRvMultiItemAdapter
import app.util.stringOrDefault
import image.FilePathHelper

class DriverPersonalDataAdapter(private val context: Context) :
    BaseRvMultiItemAdapter<DriverPersonalEntity>() {
    /**
     * Text rows call onData with the new text, the entity id and its mapKey (empty when null),
     * leaving position null.
     */
    interface OnAfterTextChangedListener {
        fun onData(value: String, id: Int, mapKey: String, position: Int? = null)
    }

    /**
     * sex is true or false when a sex box is clicked and null when an image is tapped.
     */
    interface OnCardClickDialogListener {
        fun onData(driverPersonalEntity: DriverPersonalEntity, sex: Boolean? = null)
    }

    /**
     * When this is null, text edits are still written into the entity but nobody is told. The
     * handlers read the field at event time, so a listener set later also reaches rows that are
     * already bound.
     */
    private var onAfterTextChangedListener: OnAfterTextChangedListener? = null
    fun setOnAfterTextChangedListener(onAfterTextChanged: OnAfterTextChangedListener?) {
        this.onAfterTextChangedListener = onAfterTextChanged
    }

    private var onCardClickDialogListener: OnCardClickDialogListener? = null
    fun setOnCardClickDialogListener(onCardClickDialogListener: OnCardClickDialogListener?) {
        this.onCardClickDialogListener = onCardClickDialogListener
    }

    /**
     * viewType is compared with ItemType ordinals. Any value that matches none of them, including
     * the -1 from getRealItemViewType, gets the text layout.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return if (viewType == DriverPersonalEntity.ItemType.Title.ordinal) {//Title
            createItemView(parent, R.layout.item_dirver_personal_title)
        } else if (viewType == DriverPersonalEntity.ItemType.HeadImage.ordinal) {//HeadImage
            createItemView(parent, R.layout.item_driver_personal_head_image)
        } else if (viewType == DriverPersonalEntity.ItemType.Sex.ordinal) {//Sex
            createItemView(parent, R.layout.item_driver_personal_sex)
        } else if (viewType == DriverPersonalEntity.ItemType.ImageDel.ordinal) {//ImageDel
            createItemView(parent, R.layout.item_driver_personal_image_del)
        } else if (viewType == DriverPersonalEntity.ItemType.Image.ordinal) {//Image
            createItemView(parent, R.layout.item_driver_personal_image)
        } else {//Text
            createItemView(parent, R.layout.item_driver_personal_text)
        }
    }

    /**
     * Returns -1 when the data list or the entry at this position is null. Both createView and
     * convertItem treat -1 as a text row.
     */
    override fun getRealItemViewType(position: Int): Int {
        return data?.get(position)?.type ?: -1
    }

    override fun convertItem(holder: BaseRvHolder, data: DriverPersonalEntity, position: Int) {
        // The type is taken from the list again instead of from holder.itemViewType, so it matches
        // the layout only if the row's type has not changed since the view was created.
        val itemViewType = getRealItemViewType(position)
        if (itemViewType == DriverPersonalEntity.ItemType.Title.ordinal) {
            //Title
            val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemDirverPersonalTitleBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            mBindingDelegate.value.setEntity(data)
            mBindingDelegate.value.executePendingBindings()
        } else if (itemViewType == DriverPersonalEntity.ItemType.HeadImage.ordinal) {
            //HeadImage
            val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemDriverPersonalHeadImageBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            mBindingDelegate.value.entity = data
            mBindingDelegate.value.executePendingBindings()
            // The path is resolved even when content is empty. Non-empty content loads with the
            // default mipmap placeholder, and empty content loads without a placeholder.
            // data.image is passed in both cases.
            val imagePathById = FilePathHelper.getInstance().getImagePath(data.content.get())
            if (!TextUtils.isEmpty(data.content.get())) {
                FilePathHelper.getInstance().loadImage(
                    context,
                    imagePathById,
                    data.image,
                    R.mipmap.mine_img_car_video_default,
                    mBindingDelegate.value.imageView
                )
            } else {
                FilePathHelper.getInstance().loadImageWithoutPlaceholder(
                    context,
                    imagePathById,
                    data.image,
                    mBindingDelegate.value.imageView
                )
            }
            // Passes no sex argument, so the listener receives null.
            mBindingDelegate.value.imageView.setOnClickListener {
                this.onCardClickDialogListener?.onData(
                    data
                )
            }
        } else if (itemViewType == DriverPersonalEntity.ItemType.Sex.ordinal) {
            //Sex
            val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemDriverPersonalSexBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            mBindingDelegate.value.entity = data
            mBindingDelegate.value.executePendingBindings()
            // "1" checks male and "0" checks female. Any other value, including null, leaves both
            // boxes unchecked, which also clears any state left over from a recycled view.
            when (data.content.get()) {
                "1" -> {
                    mBindingDelegate.value.maleCheckBox.isChecked = true
                    mBindingDelegate.value.femaleCheckBox.isChecked = false
                }
                "0" -> {
                    mBindingDelegate.value.femaleCheckBox.isChecked = true
                    mBindingDelegate.value.maleCheckBox.isChecked = false
                }
                else -> {
                    mBindingDelegate.value.maleCheckBox.isChecked = false
                    mBindingDelegate.value.femaleCheckBox.isChecked = false
                }
            }
            // The content is written before the listener is called, so the listener already sees
            // the new value. Both boxes are set by hand so that only one stays checked.
            mBindingDelegate.value.maleCheckBox.setOnClickListener {
                data.content.set("1")     //男
                mBindingDelegate.value.maleCheckBox.isChecked = true
                mBindingDelegate.value.femaleCheckBox.isChecked = false
                this.onCardClickDialogListener?.onData(
                    data, true
                )
            }
            mBindingDelegate.value.femaleCheckBox.setOnClickListener {
                data.content.set("0")
                mBindingDelegate.value.maleCheckBox.isChecked = false
                mBindingDelegate.value.femaleCheckBox.isChecked = true
                this.onCardClickDialogListener?.onData(
                    data, false
                )
            }
            // The empty listeners consume taps on the surrounding layouts, so only the check boxes
            // change the selection.
            mBindingDelegate.value.maleLayout.setOnClickListener { }
            mBindingDelegate.value.femaleLayout.setOnClickListener { }
        } else if (itemViewType == DriverPersonalEntity.ItemType.ImageDel.ordinal) {
            //ImageDel
            val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemDriverPersonalImageDelBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            mBindingDelegate.value.entity = data
            mBindingDelegate.value.executePendingBindings()

            // Same loading and click handling as the HeadImage branch. Only the binding class
            // differs.
            val imagePathById = FilePathHelper.getInstance().getImagePath(data.content.get())
            if (!TextUtils.isEmpty(data.content.get())) {
                FilePathHelper.getInstance().loadImage(
                    context,
                    imagePathById,
                    data.image,
                    R.mipmap.mine_img_car_video_default,
                    mBindingDelegate.value.imageView
                )
            } else {
                FilePathHelper.getInstance().loadImageWithoutPlaceholder(
                    context,
                    imagePathById,
                    data.image,
                    mBindingDelegate.value.imageView
                )
            }
            mBindingDelegate.value.imageView.setOnClickListener {
                this.onCardClickDialogListener?.onData(
                    data
                )
            }
        } else if (itemViewType == DriverPersonalEntity.ItemType.Image.ordinal) {
            //Image
            val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemDriverPersonalImageBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            mBindingDelegate.value.entity = data
            mBindingDelegate.value.executePendingBindings()

            // Same loading and click handling as the HeadImage branch. Only the binding class
            // differs.
            val imagePathById = FilePathHelper.getInstance().getImagePath(data.content.get())
            if (!TextUtils.isEmpty(data.content.get())) {
                FilePathHelper.getInstance().loadImage(
                    context,
                    imagePathById,
                    data.image,
                    R.mipmap.mine_img_car_video_default,
                    mBindingDelegate.value.imageView
                )
            } else {
                FilePathHelper.getInstance().loadImageWithoutPlaceholder(
                    context,
                    imagePathById,
                    data.image,
                    mBindingDelegate.value.imageView
                )
            }
            mBindingDelegate.value.imageView.setOnClickListener {
                this.onCardClickDialogListener?.onData(
                    data
                )
            }
        } else {
            //Text
            val mBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
                DataBindingUtil.bind<ItemDriverPersonalTextBinding>(holder.itemView)
                    ?: throw IllegalArgumentException("cannot find the layout file")
            }
            mBindingDelegate.value.setEntity(data)
            mBindingDelegate.value.executePendingBindings()
            // A row is editable only when isEdit is true. A null isShowImage hides the image, just
            // as false does.
            mBindingDelegate.value.inputView.isEnabled = data.isEdit
            mBindingDelegate.value.inputView.hint = data.hint.stringOrDefault()
            mBindingDelegate.value.imageView.visibility =
                if (data.isShowImage == true) View.VISIBLE else View.GONE
            // Every branch sets both filters and inputType, because a recycled input view would
            // otherwise keep the filter or keyboard of the row it showed before. For example, an
            // editable row with id 12 gets the ID-card filter, and the next row bound into that
            // view with id 3 gets an empty filter array again.
            when (data.id) {
                //身份证号
                5, 12 -> {
                    // The ID-card filter is applied only while the row is editable. Read-only rows
                    // get no filter, so the stored value is shown as it is.
                    if (data.isEdit) {
                        mBindingDelegate.value.inputView.filters = arrayOf(IDCardInputFilter())
                        mBindingDelegate.value.inputView.inputType = InputType.TYPE_CLASS_TEXT
                    } else {
                        mBindingDelegate.value.inputView.filters = arrayOf()
                        mBindingDelegate.value.inputView.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                //电话
                15 -> {
                    // The phone keyboard is used only when the field can be edited. A read-only
                    // phone row uses plain text input.
                    if (data.isEdit) {
                        mBindingDelegate.value.inputView.filters = arrayOf()
                        mBindingDelegate.value.inputView.inputType = InputType.TYPE_CLASS_PHONE
                    } else {
                        mBindingDelegate.value.inputView.filters = arrayOf()
                        mBindingDelegate.value.inputView.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                else -> {
                    mBindingDelegate.value.inputView.filters = arrayOf()
                    mBindingDelegate.value.inputView.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            //初始化设置好文本内容
            (mBindingDelegate.value.inputView.tag as? TextWatcher)?.let {
                // The watcher from this view's previous bind is removed first. Otherwise the
                // setText below could fire it and write this row's text into the previous row's
                // entity.
                mBindingDelegate.value.inputView.removeTextChangedListener(it)
            }
            // The text is set before the new watcher exists, so filling the field does not count
            // as an edit or call the listener.
            mBindingDelegate.value.inputView.setText(data.content.get().stringOrDefault())
            val textWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // requestFocus fails on a view that cannot take focus, and then the edit is
                // neither stored in content nor reported. When focus is held, the entity is
                // updated first and the listener is called after it.
                override fun afterTextChanged(editable: Editable?) {
                    mBindingDelegate.value.inputView.requestFocus()
                    if (mBindingDelegate.value.inputView.hasFocus()) {
                        data.content.set(editable.toString())
                        this@DriverPersonalDataAdapter.onAfterTextChangedListener?.onData(
                            editable.toString(),
                            data.id,
                            data.mapKey.stringOrDefault()
                        )
                    }
                }
            }

            // The watcher is only attached while the field has focus
            mBindingDelegate.value.inputView.setOnFocusChangeListener { view: View, b: Boolean ->
                if (b) {
                    // The focus listener is replaced on every bind, so it adds and removes only
                    // the watcher created in this bind.
                    mBindingDelegate.value.inputView.addTextChangedListener(textWatcher)
                } else {
                    mBindingDelegate.value.inputView.removeTextChangedListener(textWatcher)
                }
            }
            // If the field already has focus when it is rebound, no focus change will fire. The
            // watcher is attached here so typing keeps being recorded.
            if (mBindingDelegate.value.inputView.hasFocus()) {
                mBindingDelegate.value.inputView.addTextChangedListener(textWatcher)
            }
            // Storing the watcher in the tag lets the next bind of this view find it and remove it
            // before calling setText.
            mBindingDelegate.value.inputView.tag = textWatcher
        }
    }
}
