package cn.com.quamerel.superfleet.driver.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Scroll container of the fuel-consumption page; as a NestedScrollView it scrolls together with the
 * lists it holds.
 */
class NextScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
