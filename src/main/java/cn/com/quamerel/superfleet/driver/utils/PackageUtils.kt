package cn.com.quamerel.superfleet.driver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import cn.com.quamerel.superfleet.driver.data.DriverNavigation

/**
 * The map apps the driver can navigate with, and route planning in each.
 */
object PackageUtils {
    private const val GAODE_PACKAGE = "com.autonavi.minimap"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"

    /**
     * Which of the two map apps are installed.
     */
    @JvmStatic
    fun isMapApk(context: Context): DriverNavigation {
        val gaode = isInstalled(context, GAODE_PACKAGE)
        val baidu = isInstalled(context, BAIDU_PACKAGE)
        return when {
            gaode && baidu -> DriverNavigation.ALL
            gaode -> DriverNavigation.GAODE
            baidu -> DriverNavigation.BAIDU
            else -> DriverNavigation.NONE
        }
    }

    /**
     * Opens Gaode's driving route from the current position to the given point.
     */
    @JvmStatic
    fun goGaodeMap(activity: Activity, lat: Double, lon: Double, address: String) {
        val uri = Uri.parse(
            "androidamap://route?sourceApplication=${Uri.encode(activity.packageName)}" +
                    "&dlat=$lat&dlon=$lon&dname=${Uri.encode(address)}&dev=0&t=0"
        )
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(GAODE_PACKAGE))
    }

    /**
     * Opens Baidu's driving route from the current position to the given point (bd09ll, the
     * coordinates the app's location client uses).
     */
    @JvmStatic
    fun goBaiduMap(activity: Activity, lat: Double, lon: Double, address: String) {
        val uri = Uri.parse(
            "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(address)}" +
                    "&coord_type=bd09ll&mode=driving&src=${Uri.encode(activity.packageName)}"
        )
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(BAIDU_PACKAGE))
    }

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
