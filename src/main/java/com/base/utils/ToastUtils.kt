package com.base.utils

import android.text.TextUtils
import android.widget.Toast
import com.base.BaseApplication

/**
 * Short toasts on the application context. Callers use four names for the same toast; all of them
 * go through s.
 */
object ToastUtils {

    /**
     * A null or empty message shows nothing.
     */
    @JvmStatic
    fun s(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        Toast.makeText(BaseApplication.mAppContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: String?) = s(msg)

    @JvmStatic
    fun showShort(msg: String?) = s(msg)

    @JvmStatic
    fun showToast(msg: String?) = s(msg)
}
