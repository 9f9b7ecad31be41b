package span

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils

/**
 * A link on the title of an agreement inside a text: tapping 《隐私政策》 opens the privacy policy,
 * any other title the user agreement.
 */
class ActionAgreement(private val context: Context, private val title: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (title == "《隐私政策》") {
            NavigationUtils.toPrivacyPolicy(context)
        } else {
            NavigationUtils.toUserProtocol(context)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#3C6EED")
        ds.isUnderlineText = false
    }
}
