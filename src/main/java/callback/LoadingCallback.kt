package callback

import com.base.R
import com.kingja.loadsir.callback.Callback

/**
 * The page shown while a page's data loads.
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_loading
}
