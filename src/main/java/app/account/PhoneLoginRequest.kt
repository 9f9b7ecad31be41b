/*
 * Binds a phone number with a check code through DriverInfoApi.bindPhone, run by
 * BasePresenter.requestSuspend, with the view model's loading flag set in start and cleared in
 * onComplete.
 */
package app.account

import app.base.BasePresenter
import app.base.BasePresenter.SuspendRequestCallback
import callback.ResultCallback
import com.base.artical.mvvm.BaseViewModel
import com.base.utils.ToastUtils
import driver.api.DriverInfoApi

class PhoneLoginRequest(private val vm: BaseViewModel) : BasePresenter(vm) {

	fun sendVerifyCode(
		phone: String?,
		checkcode: String?,
		callback: ResultCallback<Any>
	) {
		requestSuspend(
			SendCodeCallback(
				phone,
				checkcode,
				callback
			)
		)
	}

	inner class SendCodeCallback(
		private val phone: String?,
		private val checkcode: String?,
		private val callback: ResultCallback<Any>,
	) : SuspendRequestCallback {

		override suspend fun request() {
			val result = DriverInfoApi.getInstance().bindPhone(phone, checkcode)
			// The result is checked here: only success == true reaches the callback, while false
			// or null success shows the message as a toast and never calls the callback.
			if (result.success == true) {
				callback.onSuccess(result.data, result.message)
			} else {
				ToastUtils.showShort(result.message)
			}
		}

		override fun start() {
			vm.loading.value = true
		}

		override fun onComplete() {
			vm.loading.value = false
		}
	}
}
