/*
 * Delivers values to LiveData on the main thread. setValueSafely sets a value directly when
 * already on the main thread and otherwise posts a runnable through a main-looper Handler created
 * on first use. Each posted runnable sets its own value, so successive posts are not merged.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * 切换主线程执行
 */
object MainThreadPoster {
    private var mainHandler: Handler? = null

    fun <T> postValue(mld: MutableLiveData<T>, d: T) {
        if (mainHandler == null) mainHandler = Handler(Looper.getMainLooper())
        mainHandler!!.post(PostValueRunnable(mld, d))
    }

    fun <T> setValueSafely(mld: MutableLiveData<T>?, d: T) {
        // A null LiveData is ignored without any error.
        if (mld == null) return
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            mld.value = d
        } else {
            postValue(mld, d)
        }
    }

    class PostValueRunnable<T>(
        private val liveData: MutableLiveData<T>,
        private val data: T
    ) : Runnable {
        override fun run() {
            liveData.value = data
        }

        companion object
    }
}
