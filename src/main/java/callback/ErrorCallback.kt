package callback

import com.base.R
import com.kingja.loadsir.callback.Callback

/**
 * The page shown when a page's data failed to load; tapping it reloads.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_error
}
