package callback

import com.base.R
import com.kingja.loadsir.callback.Callback

/**
 * The page shown when a page has no data; tapping it reloads.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_empty
}
