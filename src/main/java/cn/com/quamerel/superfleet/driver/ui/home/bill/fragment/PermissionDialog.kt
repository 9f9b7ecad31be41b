/*
 * Photo picker configuration bound to an activity, used by the bill fragment's copy action.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill.fragment

import androidx.fragment.app.FragmentActivity
import app.dialog.PhotoSelectDialog

class PermissionDialog(activity: FragmentActivity) : PhotoSelectDialog.PhotoPickerConfig(
    activity,
    false, 1,  0, 1
)
