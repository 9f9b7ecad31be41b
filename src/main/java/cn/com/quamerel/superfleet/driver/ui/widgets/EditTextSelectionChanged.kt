/*
 * An AppCompatEditText that notifies one registered listener whenever its selection or cursor
 * moves, and also each time a click listener is assigned.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextSelectionChanged : AppCompatEditText {

    private var selectionListener: SelectionChangedListener? = null

    /**
     * Each constructor asserts a non-null context, so passing null throws NullPointerException.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The safe call makes this a no-op until setSelectionChanged has registered a listener.
        selectionListener?.onChanged()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        selectionListener?.onChanged()
    }

    fun setSelectionChanged(onItemClickListener: SelectionChangedListener?) {
        selectionListener = onItemClickListener
    }

    interface SelectionChangedListener {
        fun onChanged()
    }

}
