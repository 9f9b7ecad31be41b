package repository

import androidx.lifecycle.MutableLiveData
import app.base.BasePresenter
import callback.ResultCallback
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse

/**
 * The request of a repository method: runs call, passes the result to the view model's callback
 * (errors are shown by the base and passed on) and, when loading is given, holds it true while the
 * request runs.
 */
class ResultRequest<T>(
    private val callback: ResultCallback<T>,
    private val loading: MutableLiveData<Boolean>? = null,
    private val call: suspend () -> BaseResponse<T>
) : BasePresenter.RequestCallback<T> {

    override suspend fun request(): BaseResponse<T> = call()

    override fun start() {
        loading?.value = true
    }

    override fun deliverList(dataList: T?, msg: String?) {
        callback.onSuccess(dataList, msg)
    }

    override fun onError(apiErrorModel: ApiErrorModel) {
        super.onError(apiErrorModel)
        callback.onError(apiErrorModel.message)
    }

    override fun onComplete() {
        loading?.value = false
    }
}
