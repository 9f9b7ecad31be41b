package app.userevent

import app.presenter.BasePresenter
import app.presenter.ResultCallback
import com.base.artical.mvvm.BaseViewModel
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse

class UserEventUploader(vm: BaseViewModel) : BasePresenter(vm) {

    /**
     * 上报用户事件
     * [params] 事件参数
     * [callback] 回调
     */
    fun uploadEvent(
        params: Map<String, Any>,
        callback: ResultCallback<Any>
    ) {
        // The params map is sent unchanged as the request body.
        launchRequest(UploadCallback(callback, params))
    }

    class UploadCallback(
        private val callback: ResultCallback<Any>,
        private val params: Map<String, Any>
    ) : BasePresenter.RequestCallback<Any> {
        override suspend fun request(): BaseResponse<Any> {
            return ApiRepository.getInstance().addEvent(params)
        }

        override fun onSuccess(data: Any?, message: String?) {
            callback.onResult(data, message)
        }

        /**
         * Errors are not forwarded, so the callback is only invoked on success.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
        }
    }
}
