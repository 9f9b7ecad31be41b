package app.base

import androidx.lifecycle.viewModelScope
import app.network.error.ApiException
import app.network.error.ErrorConverter
import com.base.artical.mvvm.BaseViewModel
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse
import com.base.utils.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs requests in the view model's scope, so results arrive on the main thread and stop with the
 * view model. Order of the callbacks: start, then the result (deliverList or onError), then
 * onComplete.
 */
open class BasePresenter(private val owner: BaseViewModel) {

    /**
     * A request that returns the response envelope. Success means success == true; any other
     * response goes to onError with the server message, as do exceptions (through ErrorConverter).
     */
    interface RequestCallback<T> : RequestListener<T> {
        suspend fun request(): BaseResponse<T>

        fun start() {}

        fun onComplete() {}

        fun onError(apiErrorModel: ApiErrorModel) {
            ToastUtils.s(apiErrorModel.message)
        }
    }

    /**
     * A request that reads the response itself; only exceptions reach onError.
     */
    interface SuspendRequestCallback {
        suspend fun request()

        fun start() {}

        fun onComplete() {}

        fun onError(apiErrorModel: ApiErrorModel) {
            ToastUtils.s(apiErrorModel.message)
        }
    }

    fun <T> request(callback: RequestCallback<T>) {
        owner.viewModelScope.launch {
            callback.start()
            try {
                val response = callback.request()
                if (response.success != true) {
                    throw ApiException(response.code ?: 0, response.message ?: "")
                }
                @Suppress("UNCHECKED_CAST")
                callback.deliverList(response.data as T, response.message ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                callback.onError(ErrorConverter(e).toErrorModel())
            } finally {
                callback.onComplete()
            }
        }
    }

    fun requestSuspend(callback: SuspendRequestCallback) {
        owner.viewModelScope.launch {
            callback.start()
            try {
                callback.request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                callback.onError(ErrorConverter(e).toErrorModel())
            } finally {
                callback.onComplete()
            }
        }
    }
}
