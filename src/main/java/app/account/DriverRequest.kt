/*
 * Wraps two driver-profile calls on DriverInfoApi in BasePresenter.request callbacks: one fetches
 * a driver's info by id and one updates it from a field map. Each callback sets the shared view
 * model's loading flag in start, clears it in onComplete, and hands whatever deliverList receives
 * to the caller's ResultCallback.
 */
package app.account

import app.base.BasePresenter
import app.base.BasePresenter.RequestCallback
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import com.base.artical.mvvm.BaseViewModel
import com.base.network.response.BaseResponse
import driver.api.DriverInfoApi

class DriverRequest(private val vm: BaseViewModel) : BasePresenter(vm) {

	/**
	 * The id may be null and is passed through unchanged. Only success reaches the callback, and
	 * the loading flag is set on start and cleared in onComplete.
	 */
	fun loadDriverInfo(id: Int?, callback: ResultCallback<DriverInfoEntity>) {
		request(object : RequestCallback<DriverInfoEntity> {
			override suspend fun request(): BaseResponse<DriverInfoEntity> =
				DriverInfoApi.getInstance().getDriverInfo(id)

			override fun start() {
				vm.loading.value = true
			}

			override fun onComplete() {
				vm.loading.value = false
			}

			override fun deliverList(data: DriverInfoEntity?, message: String?) {
				callback.onSuccess(data, message)
			}
		})
	}

	/**
	 * Sends the caller's map as given to updateDriverInfo and sets and clears loading the same way
	 * as loadDriverInfo.
	 */
	fun updateDriver(map: HashMap<String, Any>, callback: ResultCallback<Any>) {
		request(object : RequestCallback<Any> {
			override suspend fun request(): BaseResponse<Any> =
				DriverInfoApi.getInstance().updateDriverInfo(map)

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
