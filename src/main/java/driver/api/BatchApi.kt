/*
 * Batch and transport-bill calls, each a single suspend function that wraps its arguments in one
 * request object and hands it to the execute method inherited from BaseRepository, returning
 * whatever BaseResponse that yields. The methods keep no state of their own and need no call
 * order. One shared instance comes from getInstance.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportBillEntity

import com.base.network.response.BaseResponse

import app.driver.request2.BatchListRequest
import app.driver.request2.IdActionRequest
import app.driver.request2.IdDetailRequest
import app.driver.request2.IdsRequest
import app.driver.request2.MapBodyRequest
import app.driver.request2.MapPostRequest
import app.driver.request2.OrderIdsRequest
import app.driver.request2.TransportBillRequest
import app.driver.request2.IdQueryRequest

import repository.BaseRepository

class BatchApi : BaseRepository() {

    suspend fun confirmBatch(id: Int?): BaseResponse<Any> = execute(IdQueryRequest(id))

    /**
     * The ids string and orderId go into one OrderIdsRequest unchanged, and both nullable
     * arguments are passed through without checks here.
     */
    suspend fun bindOrderToBatches(ids: String?, orderId: Int?): BaseResponse<Any> = execute(OrderIdsRequest(ids,orderId))

    suspend fun deleteBatches(ids: String?): BaseResponse<Any> = execute(IdsRequest(ids))

    suspend fun updateBatch(map: HashMap<String, Any>): BaseResponse<Any> = execute(MapBodyRequest(map))

    suspend fun getTransportBill(id: Int?): BaseResponse<DriverTransportBillEntity> = execute(TransportBillRequest(id))

    suspend fun finishBatch(id: Int?): BaseResponse<Any> = execute(IdActionRequest(id))

    /**
     * Takes a list of maps, whereas updateBatch takes a single map.
     */
    suspend fun submitBatchData(map: List<HashMap<String, Any>>): BaseResponse<Any> = execute(MapPostRequest(map))

    suspend fun deleteBatch(id: Int?): BaseResponse<Any> = execute(IdDetailRequest(id))

    suspend fun getBatchDetail(id: Int?): BaseResponse<BatchListEntity> = execute(BatchListRequest(id))

    companion object {
        private val lazyInstance: Lazy<BatchApi> = lazy { BatchApi() }
        fun getInstance(): BatchApi = lazyInstance.value
    }
}
