package cn.com.quamerel.superfleet.driver.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a number filled in; the user places the call.
 */
object CallPhoneUtils {

    /**
     * A null or empty number opens nothing.
     */
    @JvmStatic
    fun setPhone(activity: Activity, phone: String?) {
        if (phone.isNullOrEmpty()) {
            return
        }
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
