/*
 * uploadEvent hands an UploadCallback to the base presenter's request. That callback's request()
 * posts the parameters through the shared ApiRepository, and deliverList forwards the returned
 * data and message to the caller's ResultCallback.
 */
package app.userevent

import app.base.BasePresenter
import callback.ResultCallback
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
        request(UploadCallback(callback, params))
    }

    class UploadCallback(
        private val callback: ResultCallback<Any>,
        private val params: Map<String, Any>
    ) : BasePresenter.RequestCallback<Any> {
        override suspend fun request(): BaseResponse<Any> {
            return ApiRepository.getInstance().addEvent(params)
        }

        override fun deliverList(data: Any?, message: String?) {
            callback.onSuccess(data, message)
        }

        /**
         * Errors end here and are not passed on, so the caller's ResultCallback only ever receives
         * onSuccess.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
        }
    }
}
