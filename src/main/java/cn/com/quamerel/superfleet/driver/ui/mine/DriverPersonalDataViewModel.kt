/*
 * Fetches and updates driver data through DriverRequest and publishes each successful result on
 * LiveData for the activity to observe. Only onSuccess is overridden here, so a call that never
 * succeeds posts nothing.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import com.base.artical.mvvm.BaseViewModel
import app.account.DriverRequest

class DriverPersonalDataViewModel : BaseViewModel() {

    private val repository = DriverRequest(this)
    val driverInfo = MutableLiveData<DriverInfoEntity>()
    val updateResult = MutableLiveData<Any>()


    // 加载司机信息
    fun loadDriverInfo(userId: Int?) {
        repository.loadDriverInfo(userId, object : ResultCallback<DriverInfoEntity> {
            override fun onSuccess(t: DriverInfoEntity?, msg: String?) {
                // Setting value rather than posting requires the callback to arrive on the main
                // thread. A null entity is published as it is.
                driverInfo.value = t
            }
        })
    }

    fun updateDriverInfo(map: HashMap<String, Any>) {
        repository.updateDriver(map, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                updateResult.value = t
            }
        })
    }
}
