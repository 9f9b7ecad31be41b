/*
 * Builds a horizontal row from custom XML attributes: a title label, then either an editable field
 * or a read-only text, then a 40dp image loaded from a URL, then a small trailing image. The init
 * step copies every attribute into fields and then creates and adds the children in that fixed
 * order, so the public setters only update children that already exist. The editable flag read at
 * inflation decides whether etContent or contentView is built. The getters and setters branch on
 * the same flag and use !! on the child that was built. The trailing image is visible when showIn
 * is set; otherwise it is invisible (still taking space) if placeHolder is set, or gone if it is
 * not.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.quamerel.superfleet.driver.R
import image.FilePathHelper
import app.deviceid.ResourceUtils
import app.util.dpToPx

class HorizontalTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var etContent: EditText? = null
    private var placeHolderView: ImageView? = null
    private var iconView: ImageView? = null
    /**
     * The four margins are dp counts read as plain ints, and addTextView converts them to pixels
     * with dpToPx.
     */
    private var marginLeft: Int = 0
    private var marginTop: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0
    private var title: String? = null
    /**
     * This holds pixels after inflation, because getDimension returns a pixel value and the views
     * apply it as COMPLEX_UNIT_PX.
     */
    private var titleSize: Float = 0f
    private var titleColor: ColorStateList? = null
    private var contentSize: Float = 0f
    private var contentColor: ColorStateList? = null
    private var contentGravity: Int = 0
    /**
     * 0 allows multiple lines; 1, 2 and 3 give a single line truncated at the start, middle or
     * end; any other value leaves the TextView defaults.
     */
    private var ellipsizeMode: Int = 0
    private var editable: Boolean = false
    private var content: String? = null
    private var contentEnabled = false
    private var contentHint: String? = null
    private var leftDrawable: Drawable? = null
    private var showIn = false
    private var placeHolder = false
    private var imageUrl: String? = null
    private var imageType: Int = 0

    init {
        // Orientation is set before initFromAttributes adds children, so they are laid out in a
        // row from the start.
        orientation = HORIZONTAL
        initFromAttributes(attrs)
    }

    private fun addEditText() {
        etContent = EditText(context).apply {
            contentColor?.let { setTextColor(it) }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
            isEnabled = contentEnabled
            setText(content)
            // The horizontal gravity from the attribute is ORed with vertical centering; for
            // example RIGHT (0x05) | CENTER_VERTICAL (0x10) gives 0x15.
            gravity = contentGravity or Gravity.CENTER_VERTICAL
            hint = contentHint
            // A weight of 1 lets this field take the width left over by the title, icon and
            // trailing image.
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            lp.gravity = Gravity.CENTER_VERTICAL
            addView(this, lp)
        }
    }

    private fun addTextView() {
        contentView = TextView(context).apply {
            contentColor?.let { setTextColor(it) }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
            isEnabled = contentEnabled
            hint = contentHint
            text = content
            gravity = contentGravity or Gravity.CENTER_VERTICAL
            when (ellipsizeMode) {
                0 -> {
                    isSingleLine = false
                }

                1 -> {
                    // For mode 3, a string too wide for the row, such as "ABCDEFG", shows as
                    // "ABC…" on one line.
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.START
                }

                2 -> {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.MIDDLE
                }

                3 -> {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            lp.gravity = Gravity.CENTER_VERTICAL
            lp.setMargins(dpToPx(marginLeft), dpToPx(marginTop), dpToPx(marginRight), dpToPx(marginBottom))
            addView(this, lp)
        }
    }

    private fun addPlaceHolder() {
        placeHolderView = ImageView(context).apply {
            if (imageType == 1) {
                setImageResource(2131165475)
            } else {
                setImageResource(2131165475)
            }
            // The trailing image is 10dp wide with a 10dp start gap; it is always added, and its
            // visibility is set afterwards by initFromAttributes or the setters.
            val lp = LayoutParams(dpToPx(10), ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.marginStart = dpToPx(10)
            lp.gravity = Gravity.CENTER_VERTICAL
            addView(this, lp)
        }
    }

    private fun addIconView() {
        iconView = ImageView(context).apply {
            val lp = LayoutParams(dpToPx(40), dpToPx(40))
            lp.marginStart = dpToPx(10)
            lp.gravity = Gravity.CENTER_VERTICAL
            // With no URL the icon is GONE, so its 40dp box and margin take no space in the row.
            if (imageUrl.isNullOrEmpty()) {
                this.visibility = View.GONE
            }else{
                this.visibility = View.VISIBLE
                // The URL is handed to FilePathHelper, which loads it into this ImageView.
                FilePathHelper.getInstance().load(context, imageUrl, this)
            }
            addView(this, lp)
        }
    }

    private fun addTitleView() {
        titleView = TextView(context).apply {
            titleColor?.let { setTextColor(it) }
            leftDrawable?.let {
                // The drawable sits left of the title text, with a 10dp gap to the text.
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                compoundDrawablePadding = dpToPx(10)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            // The title's enabled state follows the same contentEnabled attribute as the content
            // view.
            isEnabled = contentEnabled
            text = title
            gravity = Gravity.CENTER_VERTICAL
            // The title has no weight, so it wraps its text and the content view receives the
            // remaining width.
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.CENTER_VERTICAL
            addView(this, lp)
        }
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        // The numeric indices below are positions in R.styleable.HorizontalTitleView, not the
        // attribute ids.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTitleView, 0, 0)
        editable = typedArray.getBoolean(11, false)
        contentEnabled = typedArray.getBoolean(12, true)
        title = typedArray.getString(16)
        titleSize = typedArray.getDimension(19, 14f)
        titleColor = typedArray.getColorStateList(17)
        leftDrawable = typedArray.getDrawable(18)
        content = typedArray.getString(0)
        contentHint = typedArray.getString(4)
        // Content size falls back to titleSize, so the content matches the title unless it is set
        // on its own.
        contentSize = typedArray.getDimension(9, titleSize)
        contentColor = typedArray.getColorStateList(1)
        contentGravity = typedArray.getInt(3, Gravity.LEFT)
        ellipsizeMode = typedArray.getInt(2, 0)
        placeHolder = typedArray.getBoolean(13, false)
        showIn = typedArray.getBoolean(14, false)
        imageType = typedArray.getInt(15, 1)
        imageUrl = typedArray.getString(10)

        marginLeft = typedArray.getInt(6, 0)
        marginTop = typedArray.getInt(8, 0)
        marginRight = typedArray.getInt(7, 0)
        marginBottom = typedArray.getInt(5, 0)
        // All values are copied into fields before recycle, because the view-building calls below
        // read only those fields.
        typedArray.recycle()
        // The order of these calls is the child order in the row: title, content, icon, trailing
        // image.
        addTitleView()
        if (editable) {
            addEditText()
        } else {
            addTextView()
        }
        addIconView()
        addPlaceHolder()
        // When showIn is true, the trailing image keeps its default VISIBLE state.
        if (!showIn) {
            if (placeHolder) {
                placeHolderView!!.visibility = View.INVISIBLE
            } else {
                placeHolderView!!.visibility = View.GONE
            }
        }
    }

    val contentText: String
        get() {
            return if (editable) {
                // The trim drops leading and trailing characters up to and including space, which
                // covers control characters such as newlines; for example "  abc\n" becomes "abc".
                etContent!!.text.toString().trim { it <= ' ' };
            } else {
                contentView!!.text.toString().trim { it <= ' ' };
            }
        }

    fun getEtContent(): EditText? {
        return etContent
    }

    fun getTvContent(): TextView? {
        return contentView
    }

    fun setContent(content: String?) {
        // The content field is read only while the views are built; after init it simply mirrors
        // the last value set here.
        this.content = content
        if (editable) {
            etContent!!.setText(content)
        } else {
            contentView!!.text = content
        }
    }

    fun setContentColor(color: Int) {
        if (editable) {
            // The argument is passed through ResourceUtils.getColor before it is applied.
            etContent?.setTextColor(ResourceUtils.getColor(color))
        } else {
            contentView?.setTextColor(ResourceUtils.getColor(color))
        }
    }

    fun setContentHint(hint: String?) {
        contentHint = hint
        if (editable) {
            etContent!!.hint = hint
        } else {
            contentView!!.hint = hint
        }
    }

    fun setContentSize(size: Float) {
        // This size is applied as sp, whereas the size from the attribute was applied as px; from
        // here on contentSize holds this sp number.
        contentSize = size
        if (editable) {
            etContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        } else {
            contentView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    fun setHtv_content(content: String?) {
        setContent(content)
    }

    fun setLeftDrawable(leftDrawable: Drawable?) {
        this.leftDrawable = leftDrawable
        // A null argument only clears the field, and the title keeps any drawable it already
        // shows.
        if (leftDrawable != null) {
            titleView!!.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
            titleView!!.compoundDrawablePadding = dpToPx(10)
        }
    }

    fun setPlaceHolder(placeholder: Boolean) {
        placeHolder = placeholder
        // While showIn is true, this only records the flag; it takes effect on a later
        // setShowIn(false).
        if (!showIn) {
            if (placeholder) {
                placeHolderView!!.visibility = View.INVISIBLE
            } else {
                placeHolderView!!.visibility = View.GONE
            }
        }
    }

    fun setShowIn(isShowIn: Boolean) {
        showIn = isShowIn
        if (isShowIn) { //显示
            placeHolderView!!.visibility = View.VISIBLE
        } else {
            if (placeHolder) { //不显示，但是占位
                placeHolderView!!.visibility = View.INVISIBLE
            } else { //不显示，也不占位
                placeHolderView!!.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String?) {
        this.title = title
        titleView!!.text = title
    }

    fun setTitleColor(color: Int) {
        titleView?.setTextColor(ResourceUtils.getColor(color))
    }

    fun setTitleSize(size: Float) {
        titleSize = size
        // The size is applied in sp and the stored titleSize becomes this sp number.
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
