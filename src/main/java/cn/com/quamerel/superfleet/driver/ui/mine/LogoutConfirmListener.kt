/*
 * Connects the logout dialog's confirm button to SettingViewModel.logout. Cancelling only runs the
 * interface's default onCancel.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog

class LogoutConfirmListener(private val activity: SettingActivity) : SystemDialog.ButtonClickListener {

    override fun onConfirm() {
        activity.viewModel.logout()
    }

    override fun onCancel() {
        super.onCancel()
    }
}
