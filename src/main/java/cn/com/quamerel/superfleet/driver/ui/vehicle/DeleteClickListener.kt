/*
 * Handles a picture delete tap from the vehicle details edit list by showing a short toast; the
 * tapped position plays no part in it.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.DriverVehicleDetailsEditAdapter

import com.base.utils.ToastUtils

internal class DeleteClickListener :
        DriverVehicleDetailsEditAdapter.OnPicDelItemClickListener {
        override fun onPicDelItemClick(pos: Int) {
            ToastUtils.s("删除")
        }

    }
