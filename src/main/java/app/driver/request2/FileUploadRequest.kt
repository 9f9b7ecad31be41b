/*
 * Uploads a local file as a multipart form through DriverFileApi.uploadFile and gets back a
 * String.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverFileApi
import app.network.config.RequestConfig
import com.base.network.response.BaseResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit

class FileUploadRequest(val type: String, val file: File) : RequestConfig<String>() {
    init {
        // Sets the inherited connectTimeout to 100 for this request only, overriding the base
        // value.
        connectTimeout = 100L
    }

    override suspend fun execute(retrofit: Retrofit): BaseResponse<String> {
        // The form has two parts: a plain type field, and the file part named after file.name.
        // OkHttp reads the file's bytes when the body is written, so a missing file fails at send
        // time, not here.
        val requestBody: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                .build()
        return ServiceFactory.getInstance().createService(retrofit, DriverFileApi::class.java).uploadFile(requestBody)
    }
}
