/*
 * Shared calls for file upload, driving types and app version, each built as one request object
 * passed to the inherited execute. getInstance hands out a single lazily created instance.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.AppVersionEntity
import cn.com.quamerel.superfleet.driver.data.DrivingTypeEntity

import com.base.network.response.BaseResponse

import java.io.File

import app.driver.request2.AppVersionRequest
import app.driver.request2.EmptyRequest
import app.driver.request2.FileUploadRequest

import repository.BaseRepository

class CommonApi : BaseRepository() {

    /**
     * The type string and File go into the request together, and the response carries a String.
     */
    suspend fun uploadFile(type: String, file: File): BaseResponse<String> = execute(FileUploadRequest(type, file))

    suspend fun fetchDrivingTypes(): BaseResponse<List<DrivingTypeEntity>> = execute(EmptyRequest())

    suspend fun fetchAppVersion(): BaseResponse<AppVersionEntity> = execute(AppVersionRequest())

    companion object {
        private val lazyInstance: Lazy<CommonApi> = lazy { CommonApi() }
        fun getInstance(): CommonApi = lazyInstance.value
    }
}
