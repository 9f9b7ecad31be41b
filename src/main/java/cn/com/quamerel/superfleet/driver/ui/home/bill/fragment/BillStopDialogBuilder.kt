/*
 * Supplies a photo picker configuration bound to the given activity that allows one selected item.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill.fragment

import androidx.fragment.app.FragmentActivity
import app.dialog.PhotoSelectDialog

class BillStopDialogBuilder(fragmentActivity: FragmentActivity) :
    PhotoSelectDialog.PhotoPickerConfig(fragmentActivity, selectionMode = 1, maxSelectNum = 1)
