package cn.com.quamerel.superfleet.driver.ui.home.receipt

import app.dialog.PhotoSelectDialog

// 选择配置
internal class DriverReceiptPickerConfig (activity: DriverReceiptActivity) : PhotoSelectDialog.PhotoPickerConfig(activity, maxSelectNum = 1, selectionMode = 1)
