/*
 * A title bar that inflates its own layout and styles it from XML attributes read once while it is
 * being built. initAttributes copies the attributes into fields and then calls initViews.
 * initViews finds the child views and applies a dark or light colour scheme, an optional
 * background tint, the back button, and the starting texts and images. Later setters write
 * straight to the views found there, so they only work once construction has finished. The
 * right-hand views are public so callers can attach their own listeners.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.ResourceUtils

class HeaderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var titleText: String? = ""
    private var rightText: String? = ""
    private var leftText: String? = ""
    private var leftDrawable: Drawable? = null
    private var rightDrawable: Drawable? = null
    private var backgroundTint: ColorStateList? = null
    var rightView: TextView? = null
    private var leftIv: ImageView? = null
    private var leftTitleTv: TextView? = null
    private var titleTv: TextView? = null
    var rightIv: ImageView? = null
    var subRightIv: ImageView? = null
    private var darkTheme = false
    private var rootLayout: RelativeLayout? = null
    private var showBack = true

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // indices into R.styleable.HeaderBar
        val array = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar, 0, 0)
        // When attributes are missing, the back button is shown and the light theme is used.
        showBack = array.getBoolean(1, true)
        titleText = array.getString(7)
        rightText = array.getString(5)
        leftText = array.getString(3)
        leftDrawable = array.getDrawable(4)
        rightDrawable = array.getDrawable(6)
        darkTheme = array.getBoolean(2, false)
        backgroundTint = array.getColorStateList(0)

        // The TypedArray can be recycled before initViews because every needed value has already
        // been copied into fields.
        array.recycle()
        initViews()
    }

    private fun initViews() {
        // Inflating with this as the root attaches the layout's children to the frame itself, so
        // the findViewById calls below can reach them.
        inflate(context, R.layout.layout_common_header_bar, this)
        leftIv = findViewById(R.id.title_bar_back_iv)
        leftTitleTv = findViewById(R.id.tv_left_title)
        titleTv = findViewById(R.id.title_bar_title_wv)
        rightView = findViewById(R.id.title_bar_right_tv)
        rightIv = findViewById(R.id.title_bar_right_iv)
        subRightIv = findViewById(R.id.title_bar_sub_right_iv)
        if (darkTheme) {
            setBackgroundResource(R.color.base_black)
            titleTv?.setTextColor(Color.WHITE)
            leftIv?.setImageResource(R.drawable.ic_back_white)
            rightView?.setTextColor(Color.WHITE)
            leftTitleTv?.setTextColor(Color.WHITE)
        } else {
            setBackgroundResource(R.color.base_white)
            titleTv?.setTextColor(ResourceUtils.getColor(R.color.base_black))
            leftIv?.setImageResource(R.drawable.ic_back_black)
            rightView?.setTextColor(ResourceUtils.getColor(R.color.base_black))
            leftTitleTv?.setTextColor(ResourceUtils.getColor(R.color.base_black))
        }
        // A tint, when given, replaces the theme background set just above, using only the colour
        // list's default colour.
        backgroundTint?.let {
            setBackgroundColor(it.defaultColor)
        }
        rootLayout = findViewById(R.id.root_layout)

        if (showBack) {
            leftIv?.visibility = View.VISIBLE
            // The back icon closes the screen only when the context is an Activity; in any other
            // context the tap does nothing.
            leftIv?.setOnClickListener {
                (context as? Activity)?.onBackPressed()
            }
        } else {
            leftIv?.visibility = View.GONE
        }
        titleTv?.text = titleText
        // hidden only for an empty text; a missing attribute still shows the view
        if (rightText?.isNotEmpty() != false) {
            rightView?.visibility = View.VISIBLE
            rightView?.text = rightText
        }
        if (leftText?.isNotEmpty() != false) {
            leftTitleTv?.visibility = View.VISIBLE
            leftTitleTv?.text = leftText
        }
        // A drawable attribute makes rightIv visible; without one, rightIv keeps the visibility
        // set in the layout.
        leftDrawable?.let {
            rightIv?.visibility = View.VISIBLE
            rightIv?.setImageDrawable(leftDrawable)
        }
        rightDrawable?.let {
            subRightIv?.visibility = View.VISIBLE
            subRightIv?.setImageDrawable(rightDrawable)
        }
    }

    fun setTitleText(title: String?) {
        titleText = title
        // These text setters assert that the view exists, so they throw NullPointerException if
        // the layout lacks the id; they change only the text and leave visibility as it is.
        titleTv!!.text = titleText
    }

    fun setRightText(right: String?) {
        rightText = right
        rightView!!.text = rightText
    }

    fun setLeftText(title: String?) {
        leftText = title
        leftTitleTv!!.text = leftText
    }

    /**
     * The left title and the centre title never show together: turning one on hides the other.
     */
    fun setDisplayLeftTitleTv(display: Boolean) {
        if (display) {
            leftTitleTv?.visibility = View.VISIBLE
            titleTv?.visibility = View.GONE
        } else {
            leftTitleTv?.visibility = View.GONE
            titleTv?.visibility = View.VISIBLE
        }
    }

    fun setDisplayRightImage(display: Boolean) {
        if (display) rightIv?.visibility = View.VISIBLE else rightIv?.visibility = View.GONE
    }

    fun setDisplayRightView(display: Boolean) {
        if (display) rightView?.visibility = View.VISIBLE else rightView?.visibility = View.GONE
    }

    fun setDisplaySubRightImage(display: Boolean) {
        if (display) subRightIv?.visibility = View.VISIBLE else subRightIv?.visibility = View.GONE
    }

    fun setRightImage(resId: Int) {
        // A resource id of 0 clears, disables and hides the right image; any other id shows the
        // image and enables clicks.
        if (resId == 0) {
            rightIv?.setImageDrawable(null)
            rightIv?.isEnabled = false
            rightIv?.visibility = View.GONE
        } else {
            rightIv?.setImageResource(resId)
            rightIv?.isEnabled = true
            rightIv?.visibility = View.VISIBLE
        }
    }

    /**
     * Overrides View.getRootView to return the inner root_layout instead of the top of the view
     * hierarchy; it throws if the layout has no root_layout.
     */
    override fun getRootView(): RelativeLayout {
        return rootLayout!!
    }

    fun interface OnBackClickListener {
        fun onClick()
    }
}
