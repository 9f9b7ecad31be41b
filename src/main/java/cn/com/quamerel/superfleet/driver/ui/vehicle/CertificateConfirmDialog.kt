package cn.com.quamerel.superfleet.driver.ui.vehicle

import app.dialog.PhotoSelectDialog

/**
 * 证件图片选择配置
 */
class CertificateConfirmDialog(
    activity: DriverCertificateManagementActivity
) :  PhotoSelectDialog.PhotoPickerConfig(activity,false, 1, 0, 1)
