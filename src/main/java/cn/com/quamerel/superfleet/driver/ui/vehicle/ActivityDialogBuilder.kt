/*
 * Photo picker settings for the vehicle details edit screen, limited to one picked file with
 * selection mode 1.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import app.dialog.PhotoSelectDialog

    internal class ActivityDialogBuilder(activity: DriverVehicleDetailsEditActivity) :
        PhotoSelectDialog.PhotoPickerConfig(activity, maxSelectNum = 1, selectionMode = 1)
