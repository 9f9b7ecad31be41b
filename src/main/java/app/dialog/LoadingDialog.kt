/*
 * Shows a modal loading popup made of a spinning LoadingDrawable above an optional text message.
 * The spinner is created lazily by whichever of onCreate, onAttachedToWindow or show first finds
 * it missing. show starts it, dismiss stops it, and detaching drops it, so the next attach or show
 * builds a fresh one. The message lives in a field and is copied to the TextView only in onCreate
 * and show, so setMessage takes effect on the next show.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.R

class LoadingDialog(context: Context, content: String?) : Dialog(context, R.style.SystemDialog) {


    var spinner: LoadingDrawable? = null

    var messageView: TextView? = null

    var progressView: ImageView? = null
    private var message: String? = null

    init {
        message = content
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    override fun dismiss() {
        super.dismiss()
        if (spinner != null) {
            spinner!!.stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (spinner == null) {
            spinner = LoadingDrawable()
            // -0x1 is the ARGB int for opaque white, which overrides the drawable's default grey.
            spinner!!.setColor(-0x1)
            progressView!!.setImageDrawable(spinner)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        progressView = findViewById<View>(R.id.iv_progress) as ImageView
        if (spinner == null) {

            spinner = LoadingDrawable()
            spinner!!.setColor(-0x1)

        }
        progressView!!.setImageDrawable(spinner)
        messageView = findViewById<View>(R.id.tips_loading_msg) as TextView
        if (message != null && !TextUtils.isEmpty(message)) {
            messageView!!.visibility = View.VISIBLE
            messageView!!.text = message
        } else {
            messageView!!.visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spinner!!.stop()
        spinner = null

    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
        // messageView is null until onCreate has run, so on the first show the text is applied by
        // onCreate instead of here.
        if (messageView != null) {
            if (message != null && !TextUtils.isEmpty(message)) {
                messageView!!.visibility = View.VISIBLE
                messageView!!.text = message
            } else {
                messageView!!.visibility = View.GONE
            }
        }

        if (spinner == null) {
            spinner = LoadingDrawable()
            spinner!!.setColor(-0x1)
            progressView!!.setImageDrawable(spinner)
        }
        spinner?.start()

    }

}
