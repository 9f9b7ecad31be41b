/*
 * Driver task calls covering remaining mileage, current-task paging, cancel, file upload and
 * finish. Each wraps its arguments in one request object for the inherited execute, and
 * getInstance shares one lazily built instance.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.DriverSurplusMileageEntity

import com.base.network.response.BaseResponse

import app.driver.request2.FileBindRequest
import app.driver.request2.IdDeleteRequest
import app.driver.request2.IdRequest
import app.driver.request2.StatusPageRequest
import app.driver.request2.SurplusMileageRequest

import repository.BaseRepository

class TaskApi : BaseRepository() {

    suspend fun getSurplusMileage(id: Int?): BaseResponse<DriverSurplusMileageEntity> = execute(SurplusMileageRequest(id))

    /**
     * This is the only method here with no nullable parameter, so callers must supply status,
     * pageNo and pageSize before the request is built.
     */
    suspend fun getCurrentTasks(status: String, pageNo: Int, pageSize: Int): BaseResponse<List<DriverHomeCurrentTaskEntity>> = execute(StatusPageRequest(status,pageNo,pageSize))

    suspend fun cancelTask(id: Int?): BaseResponse<Any> = execute(IdRequest(id))

    suspend fun uploadTaskFile(id: Int?, filePath: String): BaseResponse<Any> = execute(FileBindRequest(id,filePath))

    suspend fun finishTask(id: Int?): BaseResponse<Any> = execute(IdDeleteRequest(id))

    companion object {
        private val lazyInstance: Lazy<TaskApi> = lazy { TaskApi() }
        fun getInstance(): TaskApi = lazyInstance.value
    }
}
