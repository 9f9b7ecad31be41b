/*
 * Wires the account-cancellation dialog: its cancel button, labelled as the confirming choice,
 * calls cancelAccount, while confirm does nothing.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog

class CancelAccountConfirmListener(private val activity: SettingActivity) : SystemDialog.ButtonClickListener {

    override fun onCancel() {
        super.onCancel()
        activity.viewModel.cancelAccount()
    }

    override fun onConfirm() {
    }
}
