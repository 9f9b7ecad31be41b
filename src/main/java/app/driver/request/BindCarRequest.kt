/*
 * Fetches the list of cars bound to the driver through VehicleApi and hands either the data or the
 * error message to a ResultCallback. loadBindCars wraps the callback in a BindCarListTask and
 * passes it to the base class's request. When isShowLoading is set, start raises the owning view
 * model's loading flag and onComplete clears it, so the two must run as a pair.
 */
package app.driver.request

import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import com.base.artical.mvvm.BaseViewModel
import app.base.BasePresenter
import callback.ResultCallback
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse
import driver.api.VehicleApi

class BindCarRequest(private val viewModel: BaseViewModel) : BasePresenter(viewModel) {

    fun loadBindCars(
        isShowLoading: Boolean,
        callback: ResultCallback<List<DriverListBindCarEntity>>
    ) {
        request(BindCarListTask(isShowLoading, this, callback))
    }

    /**
     * Declared as nested rather than inner, so the outer request is passed in as owner; that is
     * how start and onComplete reach its private viewModel.
     */
    class BindCarListTask(
        private val isShowLoading: Boolean,
        private val owner: BindCarRequest,
        private val callback: ResultCallback<List<DriverListBindCarEntity>>
    ) :
        BasePresenter.RequestCallback<List<DriverListBindCarEntity>> {


        override fun onComplete() {
            if (isShowLoading) {
                owner.viewModel.loading.value = false
            }
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
            callback.onError(apiErrorModel.message)
        }

        override suspend fun request(): BaseResponse<List<DriverListBindCarEntity>> =
            VehicleApi.getInstance().getBindCars()

        override fun deliverList(dataList: List<DriverListBindCarEntity>, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            if (isShowLoading) {
                owner.viewModel.loading.value = true
            }
        }
    }
}
