package app

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities: each one adds itself when created and removes itself when
 * destroyed, so the app can close them all at once.
 */
class AppManager private constructor() {

    private val activities = Stack<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every open activity, the newest first.
     */
    fun exitApp() {
        // A copy, because each finished activity removes itself in onDestroy.
        for (activity in activities.toList().asReversed()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }

    companion object {
        private val lazyInstance: Lazy<AppManager> = lazy { AppManager() }

        @JvmStatic
        fun getInstance(): AppManager = lazyInstance.value
    }
}
