/*
 * Shares one repository instance; addEvent wraps the event map in an UploadEventCall and runs it
 * through the base repository's execute.
 */
package app.userevent

import repository.BaseRepository
import com.base.network.response.BaseResponse

/**
 * Description: 对接 api repository
 *
 */
class ApiRepository : BaseRepository() {

    companion object {
        private val instanceLazy = lazy { ApiRepository() }

        fun getInstance(): ApiRepository {
            return instanceLazy.value
        }
    }

    /**
     * 用户事件上报
     */
    suspend fun addEvent(map: Map<String, Any>): BaseResponse<Any> {
        return execute(UploadEventCall(map))
    }
}
