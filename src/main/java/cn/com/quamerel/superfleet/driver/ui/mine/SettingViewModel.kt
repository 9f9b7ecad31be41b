/*
 * Supplies the settings menu and runs logout and account cancellation through AccountRequest. Each
 * success is posted on its own LiveData for SettingActivity. The menu ids are the ones the
 * activity's click handler switches on.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.MineListEntity
import com.base.artical.mvvm.BaseViewModel
import app.account.AccountRequest

class SettingViewModel : BaseViewModel() {

    private val repository = AccountRequest(this)
    private val menuItems = mutableListOf<MineListEntity>()
    val logoutResult = MutableLiveData<Any>()
    val cancelResult = MutableLiveData<Any>()

    fun logout() {
        repository.logout(object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                logoutResult.value = t
            }
        })
    }

    fun getMenuItems(): List<MineListEntity> {
        // Clearing first means repeated calls give four entries, not duplicates. The returned list
        // is this same mutable instance.
        menuItems.clear()
        menuItems.add(MineListEntity(0, "用户协议"))
        menuItems.add(MineListEntity(1, "隐私政策"))
        menuItems.add(MineListEntity(3, "退出登录"))
        menuItems.add(MineListEntity(4, "账号注销"))
        return menuItems
    }

    fun cancelAccount() {
        repository.logoff(object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                cancelResult.value = t
            }
        })
    }
}
