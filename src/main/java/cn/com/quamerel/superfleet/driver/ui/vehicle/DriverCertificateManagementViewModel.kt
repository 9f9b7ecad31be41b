/*
 * Loads the certificate list and submits a new certificate image, both through CertificateRequest.
 * Each call uses a callback that publishes into LiveData the activity observes. A submission
 * reports success and failure through separate LiveData, so the activity can either reload the
 * list or only clear loading.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.lifecycle.MutableLiveData
import app.driver.request.CertificateRequest
import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import com.base.artical.mvvm.BaseViewModel
import callback.ResultCallback

class DriverCertificateManagementViewModel() : BaseViewModel() {

    private val repository = CertificateRequest(this)

    val certificateList = MutableLiveData<List<DriverAllCertificateEntity>>()
    val recognitionResult = MutableLiveData<Any>()
    val recognitionError = MutableLiveData<Any>()


    fun loadCertificates() {
        repository.loadCertificates(object : ResultCallback<List<DriverAllCertificateEntity>> {
            override fun onSuccess(result: List<DriverAllCertificateEntity>, message: String) {
                handleResult(result, true, 10)
                certificateList.value = result
            }

            override fun onError(errorMessage: String) {
                super.onError(errorMessage)
                // A load failure publishes no list; setRefreshing(true) is the only signal sent.
                setRefreshing(true)
            }
        })
    }

    fun submitRecognition(
        expirationDate: String,
        imagePath: String?,
        type: Int?,
        vinNumber: String?
    ) {
        repository.uploadCertificate(
            expirationDate,
            imagePath,
            type,
            vinNumber,
            object : ResultCallback<Any> {
                override fun onSuccess(result: Any, message: String) {
                    recognitionResult.value = result
                }

                override fun onError(error: String) {
                    super.onError(error)
                    // The error text is published so the activity can clear loading, and the list
                    // is not reloaded.
                    recognitionError.value = error
                }
            })
    }
}
