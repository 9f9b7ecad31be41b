package cn.com.quamerel.superfleet.driver.core.bridge.observable

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.TextureMapView

/**
 * Drives a map view from its page's lifecycle, as the map SDK requires: created with the saved
 * state, resumed and paused with the page, destroyed with it.
 */
class TextureMapObserver(
    private val mapView: TextureMapView,
    private val savedInstanceState: Bundle?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(mapView.context, savedInstanceState)
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            else -> {}
        }
    }
}
