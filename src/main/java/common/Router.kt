package common

import app.AppManager

/**
 * Where the app goes when the user declines the first-run consent: it may not be used, so it leaves.
 */
class Router private constructor() {

    fun dispatch() {
        AppManager.getInstance().exitApp()
    }

    companion object {
        val instance by lazy { Router() }
    }
}
