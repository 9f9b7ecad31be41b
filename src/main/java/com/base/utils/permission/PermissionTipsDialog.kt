package com.base.utils.permission

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.R
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * The dialog PermissionX shows before asking again (isForward false) or before sending the user to
 * the app's settings (isForward true). It names the permissions still missing; the positive button
 * goes on, the negative one gives up.
 */
class PermissionTipsDialog(
    activity: Activity,
    private val isForward: Boolean,
    private val deniedList: MutableList<String>
) : RationaleDialog(activity, R.style.common_centerDialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_permission_dialog)
        // Several permissions of one group (e.g. read and write storage) are named once.
        val names = deniedList.map { permissionName(it) }.distinct().joinToString("、")
        findViewById<TextView>(R.id.tv_title).text = if (isForward) {
            "您已拒绝${names}权限，请在设置中手动开启后使用该功能"
        } else {
            "使用该功能需要${names}权限"
        }
        findViewById<TextView>(R.id.tv_ok).text = if (isForward) "去设置" else "确定"
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getPositiveButton(): View = findViewById(R.id.tv_ok)

    override fun getNegativeButton(): View? = findViewById(R.id.tv_cancel)

    override fun getPermissionsToRequest(): List<String> = deniedList

    private fun permissionName(permission: String): String = when (permission) {
        Manifest.permission.CAMERA -> "相机"
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "定位"
        else -> permission.substringAfterLast('.')
    }
}
