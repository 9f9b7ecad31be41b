/*
 * Handles code-based login, first sending a verification code and then logging in, each through a
 * BasePresenter request helper. Both callbacks set viewModel.loading to true on start and back to
 * false on completion. The send-code path reads the raw response itself and toasts the outcome.
 * The login path returns the BaseResponse for RequestCallback to unwrap, then passes the user to
 * the caller through deliverList.
 */
package app.driver.login

import app.base.BasePresenter
import app.base.BasePresenter.RequestCallback
import app.base.BasePresenter.SuspendRequestCallback
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import com.base.artical.mvvm.BaseViewModel
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse
import com.base.utils.ToastUtils
import driver.api.LoginApi

class LoginPresenter(val viewModel: BaseViewModel) : BasePresenter(viewModel) {

    fun sendVerifyCode(phone: String, callback: ResultCallback<Any>) {
        requestSuspend(SendCodeCallback(phone, callback))
    }

    /**
     * Declared inner because it reads the enclosing presenter's viewModel.
     */
    private open inner class SendCodeCallback(
        private val phone: String,
        private val callback: ResultCallback<Any>
    ) : SuspendRequestCallback {
        /**
         * Pairs with start so the loading flag is cleared once the request ends.
         */
        override fun onComplete() {
            viewModel.loading.setValue(false)
        }

        override fun onError(model: ApiErrorModel) {
            // Only the default error handling runs; the caller's callback is never told of a
            // failed send.
            super.onError(model)
        }

        override suspend fun request() {
            val response = LoginApi.getInstance().sendCheckCode(phone)
            // Comparing with true makes a null success flag count as failure, which only toasts
            // the message and skips the callback.
            if (response.success != true) {
                ToastUtils.s(response.message)
            } else {
                ToastUtils.s("验证码发送成功")
                // The caller is notified only after the success toast.
                callback.onSuccess(response.data, response.message)
            }
        }

        override fun start() {
            viewModel.loading.setValue(true)
        }
    }

    fun login(
        phone: String,
        checkCode: String,
        callback: ResultCallback<DriverUserEntity>
    ) {
        // Here the response is unwrapped by RequestCallback. Only onSuccess reaches callback, and
        // failures keep the default onError.
        request(object : RequestCallback<DriverUserEntity> {
            override fun onComplete() {
                viewModel.loading.setValue(false)
            }

            override fun onError(model: ApiErrorModel) {
                super.onError(model)
            }

            override fun deliverList(t: DriverUserEntity, msg: String) {
                callback.onSuccess(t, msg)
            }

            override suspend fun request(): BaseResponse<DriverUserEntity> {
                return LoginApi.getInstance().loginByCode(phone, checkCode)
            }

            override fun start() {
                viewModel.loading.setValue(true)
            }
        })
    }
}
