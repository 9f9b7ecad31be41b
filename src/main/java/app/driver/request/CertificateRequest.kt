/*
 * Loads the driver's certificates and uploads a certificate through VehicleApi, each as its own
 * task handed to the base class's request. A task's request() makes the suspend API call.
 * deliverList passes the data and message on to the caller's ResultCallback, and onError passes
 * the error message on after the base handling runs. The start and onComplete overrides only defer
 * to the base class, so unlike BindCarRequest no loading flag is changed here.
 */
package app.driver.request

import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import com.base.artical.mvvm.BaseViewModel
import app.base.BasePresenter
import callback.ResultCallback
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse
import driver.api.VehicleApi

class CertificateRequest(private val viewModel: BaseViewModel) : BasePresenter(viewModel) {

    fun loadCertificates(callback: ResultCallback<List<DriverAllCertificateEntity>>) {
        request(CertificateListTask(callback))
    }

    class CertificateListTask(private val callback: ResultCallback<List<DriverAllCertificateEntity>>) :
        BasePresenter.RequestCallback<List<DriverAllCertificateEntity>> {

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
            callback.onError(apiErrorModel.message)
        }

        override suspend fun request(): BaseResponse<List<DriverAllCertificateEntity>> =
            VehicleApi.getInstance().getCertificates()

        override fun deliverList(dataList: List<DriverAllCertificateEntity>, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }


    /**
     * Every argument is nullable and goes to VehicleApi.uploadCertificate unchanged. Nothing is
     * checked here, so a null filePath, type or vin reaches the API call as it is.
     */
    fun uploadCertificate(
        expirationDate: String?,
        filePath: String?,
        type: Int?,
        vin: String?,
        callback: ResultCallback<Any>
    ) {
        request(
            CertificateUploadTask(
                callback,
                expirationDate,
                filePath,
                type,
                vin
            )
        )
    }

    class CertificateUploadTask(
        private val callback: ResultCallback<Any>,
        private val expirationDate: String?,
        private val filePath: String?,
        private val type: Int?,
        private val vin: String?
    ) : BasePresenter.RequestCallback<Any> {

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
            callback.onError(apiErrorModel.message)
        }

        override suspend fun request(): BaseResponse<Any> =
            VehicleApi.getInstance().uploadCertificate(expirationDate, filePath, type, vin)

        /**
         * The parameter is nullable, so a null payload from the upload is passed to onSuccess as
         * it is.
         */
        override fun deliverList(dataList: Any?, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }

}
