/*
 * Reacts to the settings switch by showing a toast that names the new on or off state, and stores
 * nothing.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import cn.com.quamerel.superfleet.driver.ui.mine.adapter.SettingAdapter
import com.base.utils.ToastUtils

class SettingSwitchListener : SettingAdapter.SwitchCheckListener {

    override fun onCheckedChanged(isChecked: Boolean) {
        if (isChecked){
            ToastUtils.s("打开")
        }else{
            ToastUtils.s("关闭")
        }
    }
}
