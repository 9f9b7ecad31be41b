/*
 * Holds the login form state and runs its two network calls through a LoginPresenter built with
 * this view model. sendCode and login validate phone and code, which the view fills in, before
 * calling the presenter. Their success callbacks post to sendCodeResult and loginResult, which the
 * activity observes. Only onSuccess is overridden, so nothing here reacts to a failed call.
 */
package cn.com.quamerel.superfleet.driver.ui.login

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import com.base.artical.mvvm.BaseViewModel
import com.base.utils.ToastUtils
import app.driver.login.LoginPresenter
import app.deviceid.isPhoneNumber
import app.deviceid.ResourceUtils

class DriverLoginViewModel : BaseViewModel() {

    private val loginRepository = LoginPresenter(this)

    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val buttonText: ObservableField<String> =
        ObservableField(ResourceUtils.getString(R.string.share_location_send))

    val sendCodeResult = MutableLiveData<Any?>()
    val loginResult = MutableLiveData<DriverUserEntity?>()

    fun sendCode() {
        // orEmpty makes an untouched field get validated as an empty string rather than as null.
        phone.value.orEmpty().apply {
            if (!this.isPhoneNumber()) {
                ToastUtils.s("手机号错误，请重新输入")
                // The return leaves sendCode itself, because apply is inline.
                return
            }
            loginRepository.sendVerifyCode(this, object : ResultCallback<Any> {
                override fun onSuccess(t: Any, msg: String?) {
                    sendCodeResult.value = t
                }
            })
        }
    }

    fun login() {
        phone.value.orEmpty().let { phoneNumber ->
            if (!phoneNumber.isPhoneNumber()) {
                ToastUtils.s("手机号错误，请重新输入")
                return
            }
            code.value.orEmpty().let { verifyCode ->
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.s("验证码不能为空")
                    return
                }
                loginRepository.login(phoneNumber, verifyCode,
                    object : ResultCallback<DriverUserEntity> {
                        override fun onSuccess(t: DriverUserEntity, msg: String?) {
                            loginResult.value = t
                        }
                    })
            }
        }
    }
}
