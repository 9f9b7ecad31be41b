/*
 * Shows a bottom-styled confirm dialog whose texts, visibility flags and cancelability are kept in
 * fields and reach the views only through refreshViews. Each setter stores one value and returns
 * the dialog for chaining. onCreate inflates the layout, binds the views, sizes the window and
 * refreshes; every later show() refreshes again, so values set between displays still appear. A
 * tap on either button reports to the optional ButtonClickListener and then dismisses.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.com.quamerel.superfleet.driver.R

/**
 * 系统相关的弹框
 */
class SystemDialog(context: Context) : Dialog(context, R.style.DriverDialogBottom),
    View.OnClickListener {

    /**
     * 确定按钮文字
     */
    private var submitText = "确定"

    /**
     * 取消按钮文字
     */
    private var cancelText = "取消"

    /**
     * 标题文字
     */
    private var titleText = "退出登录"

    /**
     * 描述文字
     */
    private var descText = "是否退出登录"

    /**
     * 备注文字
     */
    private var remarkText = "注："

    /**
     * 取消按钮
     */
    private lateinit var cancelView: TextView

    /**
     * 提交按钮
     */
    private lateinit var submitView: TextView

    /**
     * 标题
     */
    private lateinit var titleView: TextView

    /**
     * 描述
     */
    private lateinit var descView: TextView

    /**
     * 备注
     */
    private lateinit var remarkView: TextView

    /**
     * 是否隐藏备注
     */
    private var hideRemark = true

    /**
     * 是否隐藏取消
     */
    private var hideCancel = false

    /**
     * 是否可以取消
     */
    private var cancelable = true

    /**
     * 弹框点击事件监听
     */
    private var listener: ButtonClickListener? = null

    /**
     * 初始化相关view以及监听器和一些预先的显示方式
     */
    fun initViews() {
        // Binds the lateinit view fields; refreshViews would throw
        // UninitializedPropertyAccessException before this runs, which onCreate prevents by
        // calling initViews first.
        titleView = findViewById(R.id.tv_dialog_permission_title)
        descView = findViewById(R.id.tv_dialog_permission_count)
        remarkView = findViewById(R.id.tv_dialog_remark)
        submitView = findViewById(R.id.tv_dialog_permission_submit)
        // Both buttons route to onClick, which tells them apart by view id.
        submitView.setOnClickListener(this)
        cancelView = findViewById(R.id.tv_dialog_permission_cancel)
        cancelView.setOnClickListener(this)

        // Window attributes are read, changed and written back by the final assignment; if there
        // is no window, every step is skipped.
        val layoutParams = window?.attributes
        window?.setWindowAnimations(R.style.DriverDialogBottom)
        val displayMetrics = context.resources.displayMetrics
        // Width is 80 percent of the screen width, truncated: a 1080 px wide screen gives 864 px.
        layoutParams?.width = (displayMetrics.widthPixels * 0.8).toInt()
        layoutParams?.alpha = 1.0f
        window?.attributes = layoutParams
    }

    /**
     * 设置可以用户手动终止弹框
     *
     * @param cancelable 是否可以终止弹框
     */
    fun setCancelableEnabled(cancelable: Boolean): SystemDialog {
        // Only stored here; the next refreshViews applies it to both back-key cancel and outside
        // touch.
        this.cancelable = cancelable
        return this
    }

    /**
     * 刷新数据到View上
     */
    fun refreshViews() {
        // 设置属性到View上
        titleView.text = titleText
        descView.text = descText
        remarkView.text = remarkText
        submitView.text = submitText
        cancelView.text = cancelText

        // GONE rather than INVISIBLE, so a hidden remark or cancel button gives up its space in
        // the layout.
        remarkView.visibility = if (hideRemark) View.GONE else View.VISIBLE
        cancelView.visibility = if (hideCancel) View.GONE else View.VISIBLE

        // This flag governs only these two paths; a button tap in onClick always dismisses.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    /**
     * 设置取消按钮的文字
     *
     * @param text 字符串
     */
    fun setCancelText(text: String): SystemDialog {
        cancelText = text
        return this
    }

    /**
     * 设置描述的文字
     *
     * @param desc 字符串
     */
    fun setDescText(desc: String): SystemDialog {
        descText = desc
        return this
    }

    /**
     * 是否隐藏取消按钮
     *
     * @param hide 是否隐藏
     */
    fun setHideCancel(hide: Boolean): SystemDialog {
        hideCancel = hide
        return this
    }

    /**
     * 是否隐藏备注
     *
     * @param hide 是否隐藏
     */
    fun setHideRemark(hide: Boolean): SystemDialog {
        hideRemark = hide
        return this
    }

    /**
     * 设置点击事件的监听器
     *
     * @param listener 监听器
     */
    fun setListener(listener: ButtonClickListener?): SystemDialog {
        this.listener = listener
        return this
    }

    /**
     * 设置备注的文字
     *
     * @param text 字符串
     */
    fun setRemarkText(text: String): SystemDialog {
        remarkText = text
        return this
    }

    /**
     * 设置提交的文字
     *
     * @param text 字符串
     */
    fun setSubmitText(text: String): SystemDialog {
        submitText = text
        return this
    }

    /**
     * 设置Title的文字
     *
     * @param text 字符串
     */
    fun setTitleText(text: String): SystemDialog {
        titleText = text
        return this
    }

    /**
     * The listener is called before dismiss(); with no listener, or a view with another id, the
     * dialog just closes. Closing by back key or outside touch never reaches here, so the listener
     * is not told.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_dialog_permission_submit) {
            listener?.onConfirm()
        } else if (id == R.id.tv_dialog_permission_cancel) {
            listener?.onCancel()
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before initViews, which looks up views in this layout.
        setContentView(R.layout.driver_dialog_system)

        initViews()
        refreshViews()
    }

    override fun show() {
        super.show()
        // Runs after super.show(), which on first display has already run onCreate, so values set
        // since the last display reach the views.
        refreshViews()
    }

    /**
     * onCancel has an empty default body, so a lambda implements only onConfirm and a cancel tap
     * just closes the dialog.
     */
    fun interface ButtonClickListener {

        /**
         * 确认
         */
        fun onConfirm()

        /**
         * 取消
         */
        fun onCancel() {
        }
    }
}
