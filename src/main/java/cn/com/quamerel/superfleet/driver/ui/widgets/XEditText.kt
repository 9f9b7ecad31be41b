/*
 * Extends EditText so that its right compound drawable switches to a clear icon while the field
 * has focus and holds text, and a tap on that right edge empties the field. Attributes give the
 * showDelete flag and the clear icon. The right drawable set in XML is saved after the attributes
 * are read, so it can be put back. A focus listener and a text watcher both decide whether the
 * clear icon should show, and both apply the choice through setBoundDrawable via companion
 * helpers. onTouchEvent clears the text only when the current right drawable is the clearIcon
 * instance itself.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import cn.com.quamerel.superfleet.driver.R
import app.deviceid.ResourceUtils
import app.util.dpToPx

@SuppressLint("AppCompatCustomView")
class XEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EditText(context, attrs, defStyleAttr) {

    private var clearIcon: Drawable? = null
    private var showDelete = true
    private var originalDrawable: Drawable? = null

    /**
     * The watcher is lazy, so it is created only when showDelete first requires it.
     */
    private val textWatcher: ClearableTextWatcher by lazy { DeleteTextWatcher(this) }

    private val focusListener =
        OnFocusChangeListener { _, hasFocus -> handleFocusChange(this, hasFocus) }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        initFromAttributes(attrs)
        // Index 2 of compoundDrawables is the right drawable (left, top, right, bottom); this
        // keeps the XML one to restore later.
        originalDrawable = compoundDrawables[2]
        if (showDelete) {
            addTextChangedListener(textWatcher)
            onFocusChangeListener = focusListener
        }
    }

    private fun setBoundDrawable(showDelete: Boolean) {
        val d = if (showDelete) { clearIcon ?: originalDrawable} else originalDrawable
        // setCompoundDrawables draws a drawable at its own bounds rather than its intrinsic size,
        // so bounds are set to its minimum size first.
        d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], d, compoundDrawables[3]
        )
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XEditText, 0, 0)
        showDelete = typedArray.getBoolean(1, true)
        // When the attribute is missing, a default icon is fetched through ResourceUtils.
        clearIcon = typedArray.getDrawable(0) ?: ResourceUtils.getDrawable(2131165474)
        compoundDrawablePadding = dpToPx(10)
        typedArray.recycle()
    }

    // Tapping the right-hand drawable area clears the text.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var flag = false

        if (compoundDrawables[2] != null) {
            if (event!!.action == MotionEvent.ACTION_UP) {
                val touchable = event.rawX.toInt() to event.rawY.toInt()
                Rect().run {
                    getGlobalVisibleRect(this)
                    // The hit area is the right 40 pixels plus the right padding of the on-screen
                    // rect; for example, right=1000 and paddingRight=20 give left=940, so raw x
                    // values 940 to 999 count.
                    left = right - 40 - paddingRight
                    if (contains(touchable.first, touchable.second)) {
                        // The identity check means a tap clears the text only while the clear icon
                        // shows, not while the original drawable does.
                        if (showDelete && compoundDrawables[2] === clearIcon) {
                            val c = text
                            if (c != null && c.isNotEmpty() && isEnabled) {
                                setText("")
                            }
                        }
                    }
                }
            }
        }

        // The method returns true only when the field is enabled and the superclass consumes the
        // event, because flag is false at this point.
        return if (isEnabled
            && super.onTouchEvent(event)
        ) true else flag
    }

    fun setShowDelete(showDelete: Boolean) {
        this.showDelete = showDelete
        // The drawable is refreshed at once for the current focus and text, without waiting for
        // the next change.
        setBoundDrawable(hasFocus() && this.showDelete && !TextUtils.isEmpty(getText()))

        if (this.showDelete) {
            // Removing the watcher before adding it keeps repeated calls from registering it
            // twice. After a call with false the listeners stay attached, but they check
            // showDelete and do nothing.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
            onFocusChangeListener = focusListener
        }
    }

    companion object {
        private fun isShowDelete(editText: XEditText): Boolean = editText.showDelete

        private fun applyBoundDrawable(editText: XEditText, showDelete: Boolean) =
            editText.setBoundDrawable(showDelete)

        private fun handleFocusChange(
            editText: XEditText,
            hasFocus: Boolean
        ) {
            // A disabled field keeps whatever right drawable it has when focus changes.
            if (editText.showDelete && editText.isEnabled) {
                val b = hasFocus && editText.text?.isNotEmpty() == true
                applyBoundDrawable(editText, b)
            }
        }
    }

    private class DeleteTextWatcher(
        private val editText: XEditText
    ) : ClearableTextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (isShowDelete(editText)) {
                // The drawable is updated on every text change. Clearing the text by a tap
                // therefore brings back the original drawable.
                applyBoundDrawable(editText, editText.hasFocus() && s?.isNotEmpty() == true)
            }
        }
    }
}
