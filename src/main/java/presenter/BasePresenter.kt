package presenter

import java.lang.ref.WeakReference

/**
 * Presenter of the MVP base screens: it holds its view weakly between attach and detach.
 */
open class BasePresenter<V> {
    private var viewRef: WeakReference<V>? = null

    protected val view: V?
        get() = viewRef?.get()

    fun attach(view: WeakReference<V>) {
        viewRef = view
    }

    fun detach() {
        viewRef?.clear()
        viewRef = null
    }
}
