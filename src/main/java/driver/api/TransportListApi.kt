/*
 * Paged list queries for transports and batches. Each forwards its arguments in one request object
 * to the inherited execute and returns a list response.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity

import com.base.network.response.BaseResponse

import app.driver.request2.PageListRequest
import app.driver.request2.StatusListRequest

import repository.BaseRepository

class TransportListApi : BaseRepository() {

    /**
     * status is a list of Ints, so one query can carry several statuses, and it is passed as is,
     * possibly null.
     */
    suspend fun getTransportPage(status: List<Int>?, pageNo: Int?, pageSize: Int?): BaseResponse<List<DriverTransportListEntity>> = execute(StatusListRequest(status,pageNo,pageSize))

    suspend fun getBatchPage(pageNo: Int?, pageSize: Int?): BaseResponse<List<BatchListEntity>> = execute(PageListRequest(pageNo, pageSize))

    companion object {
        private val lazyInstance: Lazy<TransportListApi> = lazy { TransportListApi() }
        fun getInstance(): TransportListApi = lazyInstance.value
    }
}
