package app.deviceid

import android.content.Context

/**
 * Facts about the installed app and the device, for reports to the backend.
 */
object AppInfo {

    /**
     * The device's id, kept by DeviceId across calls and restarts.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String? = DeviceId.uniqueId

    /**
     * The app's label as the launcher shows it.
     */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * The versionName of the installed package, "" when it has none.
     */
    @JvmStatic
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
