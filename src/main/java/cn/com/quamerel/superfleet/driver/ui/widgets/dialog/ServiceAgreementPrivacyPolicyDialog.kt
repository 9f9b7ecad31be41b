/*
 * Asks the user to accept the user agreement and privacy policy in a dialog that cannot be
 * cancelled. onCreate inflates the layout, and initViews attaches ActionAgreement spans to the two
 * bracketed titles in the fixed text. bindData sets the title and button labels when the dialog is
 * created and again after each show. Either button forwards to the listener and then dismisses.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import cn.com.quamerel.superfleet.driver.R
import span.ActionAgreement

class ServiceAgreementPrivacyPolicyDialog(context: Context) : Dialog(context, R.style.CommonDialog), View.OnClickListener {

    private lateinit var title: TextView
    private lateinit var submit: TextView
    private lateinit var cancel: TextView
    /**
     * This stays false, so back presses and outside taps never close the dialog. Only the two
     * buttons do.
     */
    private var cancelable = false
    private var listener: Listener? = null
    private var submitText = "同意并接受"
    private var cancelText = "暂不同意"
    private var titleText = "用户协议和隐私政策"
    /**
     * The leading spaces indent each paragraph.
     */
    private val agreementText = "        请你务必审慎阅读、充分理解”用户协议”和 “隐私政策\"各条款包括但不限于:为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
            "        你可阅读《用户协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务"

    interface Listener{
        fun onAgree()
        fun onCancel(){}
    }

    private fun initViews() {
        title = findViewById(R.id.tv_dialog_permission_title)
        submit = findViewById(R.id.tv_dialog_permission_submit)
        val agreementTextView: TextView = findViewById(R.id.agreement_info)
        submit.setOnClickListener(this)
        cancel = findViewById(R.id.tv_dialog_permission_cancel)
        cancel.setOnClickListener(this)

        val params = window?.attributes
        window?.setWindowAnimations(R.style.CommonDialog)
        val dm: DisplayMetrics = context.resources.displayMetrics
        params?.width = (dm.widthPixels * 0.8).toInt()
        params?.alpha = 1.0f
        window?.attributes = params

        // These are first matches. The first paragraph writes the titles with other quote marks,
        // so these indexes land on the bracketed titles in the second paragraph.
        val startIndex = agreementText.indexOf("《用户协议》")
        val endIndex = agreementText.indexOf("《隐私政策》")
        val span: SpannableStringBuilder = SpannableStringBuilder(agreementText)
        // Each span covers 6 characters, from startIndex to startIndex+6: the four-character title
        // plus both brackets.
        span.setSpan(
            ActionAgreement(context, "《用户协议》"),
            startIndex,
            startIndex+6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ActionAgreement(context, "《隐私政策》"),
            endIndex,
            endIndex+6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreementTextView.text = span
        // LinkMovementMethod lets clickable spans in the text get taps. The transparent highlight
        // hides the pressed colour.
        agreementTextView.movementMethod = LinkMovementMethod.getInstance()
        agreementTextView.highlightColor = Color.TRANSPARENT
    }

    private fun bindData() {
        title.text = titleText
        submit.text = submitText
        cancel.text = cancelText
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    fun setListener(listener: Listener?): ServiceAgreementPrivacyPolicyDialog {
        this.listener = listener
        return this
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_dialog_permission_submit -> {
                listener?.onAgree()
            }
            R.id.tv_dialog_permission_cancel -> {
              listener?.onCancel()
            }
        }
        // dismiss runs after either branch, and also for any other view that calls this listener.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_service_agreement_privacy_policy)
        initViews()
        bindData()
    }

    /**
     * super.show runs onCreate on the first call. bindData runs again here so the labels are
     * refreshed on every later show.
     */
    override fun show() {
        super.show()
        bindData()
    }

}
