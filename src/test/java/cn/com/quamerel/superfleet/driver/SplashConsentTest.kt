package cn.com.quamerel.superfleet.driver

import android.widget.TextView
import cn.com.quamerel.superfleet.driver.ui.splash.SplashActivity
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.ServiceAgreementPrivacyPolicyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashConsentTest : AppTest() {

    @Test
    fun firstRunShowsConsentDialog() {
        launch(SplashActivity::class.java)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ServiceAgreementPrivacyPolicyDialog && dialog.isShowing)
        assertEquals("用户协议和隐私政策", dialog.findViewById<TextView>(R.id.tv_dialog_permission_title).text.toString())
    }
}
