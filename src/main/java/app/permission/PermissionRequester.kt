/*
 * Runs a runtime permission request through PermissionX, with custom explanation and
 * go-to-settings dialogs. requestPermissions builds a PermissionX request for the given activity
 * and list and passes it to configureRequest. That method attaches one handler that shows a
 * PermissionTipsDialog through the explain scope and another that shows one through the forward
 * scope, then calls request. The outcome reaches the caller's RequestCallback unchanged through
 * notifyResult. permissionList exposes a fixed set of camera and storage permissions that callers
 * can pass in as the list.
 */
package app.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.base.utils.permission.PermissionTipsDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionRequester {
    /**
     * All members sit in the companion object, so callers use them without creating an instance.
     */
    companion object {
        /**
         * Read-only list; the permissionList getter returns this same list on every access.
         */
        private val permissions = listOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
        )

        /**
         * 所需的所有权限
         */
        val permissionList: List<String> get() = permissions

        /**
         * 配置权限请求
         * @param builder PermissionBuilder
         */
        fun configureRequest(
            activity: Activity,
            builder: PermissionBuilder,
            callback: RequestCallback,
        ) {
            // The chain ends in request, which starts the prompt, so both dialog handlers are
            // attached to the builder before it.
            builder.onExplainRequestReason { scope, deniedList, beforeRequest ->
                // 自定义解释窗口
                showExplainDialog(activity, scope, deniedList, beforeRequest)
            }.onForwardToSettings { scope, deniedList ->
                showForwardDialog(activity, scope, deniedList)
            }.request { allGranted, grantedList, deniedList ->
                notifyResult(callback, allGranted, grantedList, deniedList)
            }
        }

        /**
         * 请求指定权限list
         * @param activity Activity
         * @param list List<String>
         * @param callback RequestCallback
         */
        fun requestPermissions(
            activity: FragmentActivity,
            list: List<String>,
            callback: RequestCallback,
        ) {
            // The list is used as given, so any permissions can be requested, not only those in
            // permissionList.
            PermissionX.init(activity)
                .permissions(list)
                .let {
                    // configureRequest also starts the request, so nothing is returned here;
                    // results reach the caller only through callback.
                    configureRequest(activity, it, callback)
                }
        }

        /**
         * 解释对话框
         * @param activity Activity
         * @param scope ExplainScope
         * @param deniedList List<String>
         * @param beforeRequest Boolean
         */
        private fun showExplainDialog(
            activity: Activity,
            scope: ExplainScope,
            deniedList: MutableList<String>,
            beforeRequest: Boolean,
        ) {
            // The dialog gets the activity, false and the still-denied list; that false is the
            // only argument that differs from the settings dialog.
            scope.showRequestReasonDialog(
                PermissionTipsDialog(
                    activity,
                    false,
                    deniedList
                ),
            )
        }

        /**
         * 转发对话框
         * @param activity Activity
         * @param scope ForwardScope
         * @param deniedList List<String>
         */
        private fun showForwardDialog(
            activity: Activity,
            scope: ForwardScope,
            deniedList: MutableList<String>,
        ) {
            // Same dialog type with true as the second argument, shown through the forward scope
            // for permissions that are still denied.
            scope.showForwardToSettingsDialog(
                PermissionTipsDialog(
                    activity,
                    true,
                    deniedList
                ),
            )
        }

        private fun notifyResult(
            callback: RequestCallback,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>,
        ) {
            // Passes the three values on in the order PermissionX supplied them, without
            // filtering.
            callback.onResult(allGranted, grantedList, deniedList)
        }
    }
}
