/*
 * Holds the change-phone form state and validates it before either of two requests. sendVerifyCode
 * asks codeRepository for a code for the new number. changePhone submits the number with its code
 * through phoneRepository. Success is signalled by setting codeSentEvent or phoneChangedEvent,
 * which the activity observes. Invalid input shows a toast and returns without any request.
 */
package cn.com.quamerel.superfleet.driver.ui.mine

import app.account.PhoneLoginRequest
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import com.base.artical.mvvm.BaseViewModel
import com.base.utils.ToastUtils
import app.deviceid.isPhoneNumber
import app.driver.login.LoginPresenter

class DriverEditPhoneViewModel : BaseViewModel() {

    private val codeRepository = LoginPresenter(this)
    private val phoneRepository = PhoneLoginRequest(this)

    val originalPhone = MutableLiveData<String>()

    val newPhone = MutableLiveData<String>()

    val verifyCode = MutableLiveData<String>()

    val sendButtonText = ObservableField("获取验证码")

    val codeSentEvent = MutableLiveData<Any>()

    val phoneChangedEvent = MutableLiveData<Any>()

    // 修改手机号
    fun changePhone() {
        // Null fields become empty strings, so an untouched input fails the checks below instead
        // of throwing.
        val newPhoneValue = newPhone.value ?: ""
        val verifyCodeValue = verifyCode.value ?: ""
        if (!newPhoneValue.isPhoneNumber()) {
            ToastUtils.s("请输入正确的新手机号");
            return
        } else if (verifyCodeValue.isEmpty()) {
            ToastUtils.s("请输入新手机号的验证码");
            return
        }
        phoneRepository.sendVerifyCode(newPhoneValue, verifyCodeValue, object : ResultCallback<Any> {
            override fun onSuccess(result: Any?, msg: String?) {
                // Setting the event, even to a null result, notifies the activity, which then logs
                // the user out.
                phoneChangedEvent.value = result;
            }
        })
    }

    //获取验证码
    fun sendVerifyCode() {
        val originalValue = sendButtonText.get();
        val newPhoneValue = newPhone.value ?: ""
        if (!newPhoneValue.isPhoneNumber()) {
            ToastUtils.s("请输入正确的手机号");
            return
        } else if (originalPhone.value == newPhoneValue) {
            ToastUtils.s("修改手机号不能使用原手机号");
            return
        }
        codeRepository.sendVerifyCode(newPhoneValue, object : ResultCallback<Any> {
            override fun onSuccess(result: Any?, msg: String?) {
                // The activity reacts by disabling the button and starting the 60-second
                // countdown.
                codeSentEvent.value = result;
            }
        })
    }
}
