package app.account

import app.base.BasePresenter
import app.base.BasePresenter.RequestCallback
import callback.ResultCallback
import com.base.artical.mvvm.BaseViewModel
import com.base.network.response.BaseResponse
import driver.api.MiscApi

class AccountRequest(private val vm: BaseViewModel) : BasePresenter(vm) {

	/**
	 * Calls logout. Only a successful result is passed on to the callback, and the view model's
	 * loading flag is set on start and cleared in onComplete.
	 */
	fun logout(callback: ResultCallback<Any>) {
		request(object : RequestCallback<Any> {
			override suspend fun request(): BaseResponse<Any> = MiscApi.getInstance().logout()
			override fun deliverList(data: Any?, message: String?) {
				callback.onSuccess(data, message)
			}

			override fun start() {
				vm.loading.value = true
			}

			override fun onComplete() {
				vm.loading.value = false
			}
		})
	}

	/**
	 * Cancels the account (logoff), with the same loading and success-only handling as
	 * logout.
	 */
	fun logoff(callback: ResultCallback<Any>) {
		request(object : RequestCallback<Any> {
			override suspend fun request(): BaseResponse<Any> = MiscApi.getInstance().logoff()
			override fun deliverList(data: Any?, message: String?) {
				callback.onSuccess(data, message)
			}

			override fun start() {
				vm.loading.value = true
			}

			override fun onComplete() {
				vm.loading.value = false
			}
		})
	}
}
