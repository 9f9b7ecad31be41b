/*
 * Logs the driver out: it clears three SharedPreferences files and the stored driver user, stops
 * the hidden-danger alarm worker, and then calls NavigationUtils.toLoginOrMain. Navigation comes
 * last because toLoginOrMain picks the screen from the stored user's token.
 */
package cn.com.quamerel.superfleet.driver.utils

import android.content.Context
import cn.com.quamerel.superfleet.driver.data.account.AccountManager
import com.luck.picture.lib.tools.SPUtils
import worker.LoginHiddenDangerAlarmTaskWorker

class LoginOutUtils {
    fun logOut(context: Context) {
        SPUtils.getInstance("SP_LEADER_SERVICE_EXPIRE").clear()
        SPUtils.getInstance("SP_LEADER_SERVICE_ONE").clear()
        SPUtils.getInstance("SP_COMMON_LOGIN_OUT_CLEAR.sp").clear()
        AccountManager.getInstance().clearDriverUser()
        LoginHiddenDangerAlarmTaskWorker.instance.stop()
        NavigationUtils.toLoginOrMain(context)
    }
    companion object {
        val instance: LoginOutUtils by lazy { LoginOutUtils() }
    }

}
