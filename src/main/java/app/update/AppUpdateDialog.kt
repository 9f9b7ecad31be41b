/*
 * Runs an update prompt through four states: offer download, show a download progress bar, offer
 * install, and offer a fresh download after failure. The owner sets an UpdateListener, fills the
 * text with showUpdateInfo, calls showDialog, and then feeds download progress into
 * updateProgress. The main button first asks for storage permissions. If all are granted, the
 * button's current label picks download or install. Otherwise the dialog closes and the listener
 * is told of the denial.
 */
package app.update

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.download.DownloadFileInfo
import app.permission.PermissionRequester
import app.util.stringOrDefault
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.AppVersionEntity
import com.base.utils.ToastUtils

/**
 * 应用更新弹窗
 */
internal class AppUpdateDialog(context: Activity) {

    /**
     * Callbacks to the owner; the dialog neither downloads nor installs anything, it only reports
     * which action the user chose.
     */
    interface UpdateListener {
        fun onDownloadStart()
        fun onInstall()
        fun onCancel()
        fun onPermissionDenied()
    }

    private var mContext: Context = context
    private lateinit var contentView: View
    private lateinit var titleVersion: TextView
    private lateinit var desc: TextView
    private lateinit var ok: TextView
    private lateinit var cancel: TextView
    private lateinit var progressbar: ProgressBar
    private lateinit var tvTotalSize: TextView //下载进度
    private lateinit var llUpLayout: LinearLayout //升级界面
    private lateinit var llProgressbarLayout: LinearLayout //显示进度条界面

    private var listener: UpdateListener? = null
    private val permissions: List<String> = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Views are inflated and bound in the constructor, so every lateinit view is ready before any
     * public method runs; this block runs before dialog below is initialized, so initView must not
     * touch dialog.
     */
    init {
        initView()
    }

    private var dialog: AlertDialog? = null

    @SuppressLint("InflateParams")
    private fun initView() {
        contentView = LayoutInflater.from(mContext).inflate(2131427413, null, false)
        bindViews()
        ok.setOnClickListener { v: View -> onOkClicked(v) }
        cancel.setOnClickListener { v: View -> onCancelClicked(v) }
    }

    private fun bindViews() {
        titleVersion = contentView.findViewById(R.id.tv_download_title)
        desc = contentView.findViewById(R.id.tv_up_version_desc)
        ok = contentView.findViewById(R.id.tv_up_ok)
        cancel = contentView.findViewById(R.id.tv_up_cancel)
        tvTotalSize = contentView.findViewById(R.id.tv_total_size)
        progressbar = contentView.findViewById(R.id.download_progressbar)

        llProgressbarLayout = contentView.findViewById(R.id.ll_progressbar_layout)
        llUpLayout = contentView.findViewById(R.id.ll_up_layout)
    }

    /**
     * Permissions are requested on every press, including in the install state, and the answer is
     * handled by onPermissionResult.
     */
    private fun onOkClicked(v: View) {
        PermissionRequester.requestPermissions(
            mContext as FragmentActivity,
            permissions
        ) { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String> ->
            onPermissionResult(allGranted, grantedList, deniedList)
        }
    }

    private fun onCancelClicked(v: View) {
        dismissDialog()
        listener?.onCancel()
    }

    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        //授权通过
        if (allGranted) {
            // The label acts as the state here: setStatus writes the download labels in states 0
            // and 3 and the install label in state 2, so changing a label there without changing
            // it here stops the button from doing anything.
            when (ok.text.toString().trim()) {
                "立即下载", "重新下载" -> {
                    setStatus(1)
                    listener?.onDownloadStart()
                }
                "立即安装" -> listener?.onInstall()
            }
        } else {
            dismissDialog()
            listener?.onPermissionDenied()
        }
    }

    /**
     * Does nothing when no dialog exists; the reference is cleared only after an actual dismiss.
     */
    private fun dismissDialog() {
        if (dialog == null) return
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Resets to state 0, so call it before showDialog; a forced update hides cancel, leaving
     * downloading as the only way forward.
     */
    fun showUpdateInfo(data: AppVersionEntity, isForce: Boolean) {
        desc.text = data.description.stringOrDefault()
        titleVersion.text = "更新提示"
        cancel.visibility = if (isForce) View.GONE else View.VISIBLE
        setStatus(0)
    }

    fun setListener(onItemClickListener: UpdateListener?) {
        this.listener = onItemClickListener
    }

    /**
     * Values outside 0 to 3 change nothing.
     */
    private fun setStatus(status: Int) {
        when (status) {
            0 -> {//显示升级按钮
                llUpLayout.visibility = View.VISIBLE
                ok.text = "立即下载"
                llProgressbarLayout.visibility = View.GONE
            }
            1 -> { //正在下载
                llUpLayout.visibility = View.GONE
                llProgressbarLayout.visibility = View.VISIBLE
            }
            2 -> { //下载完成, 可以更新
                llUpLayout.visibility = View.VISIBLE
                ok.text = "立即安装"
                llProgressbarLayout.visibility = View.GONE
            }
            3 -> { //异常错误, 需要重新下载
                llUpLayout.visibility = View.VISIBLE
                ok.text = "重新下载"
                llProgressbarLayout.visibility = View.GONE
            }
        }
    }

    fun updateProgress(fileInfo: DownloadFileInfo) {
        // A total of zero or less skips the bar update, avoiding division by zero; for example,
        // 512 of 2048 gives 0.25, so the bar and the text show 25%.
        if (fileInfo.totalLength() > 0L) {
            val progress = (fileInfo.currentLength() * 1.0 / fileInfo.totalLength()).toFloat()
            val p = (progress * 100).toInt()
            progressbar.progress = p
            tvTotalSize.text = "$p%"
        }
        // Only these two status codes leave the downloading state; any other value keeps the
        // progress bar showing.
        if (fileInfo.status() == 46) {
            setStatus(2) //下载成功
        } else if (fileInfo.status() == 47) {
            ToastUtils.s("下载失败，请重新下载")
            setStatus(3) //下载失败
        }
    }

    /**
     * Closes any earlier dialog first, and back presses and outside taps cannot close this one, so
     * only the buttons do.
     */
    fun showDialog() {
        dismissDialog()
        val builder = AlertDialog.Builder(mContext)
        dialog = builder.create()
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(2131034870)
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            window.setContentView(contentView)
        }
    }
}
