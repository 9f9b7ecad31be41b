package repository

import app.base.BasePresenter
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportBillEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import com.base.artical.mvvm.BaseViewModel
import driver.api.BatchApi
import driver.api.TransportListApi

/**
 * Expense bills: the trip details (batches) and the transport bills that collect them.
 */
class BillRepository(vm: BaseViewModel) : BasePresenter(vm) {

    /**
     * Trip details not yet in a transport bill.
     */
    fun fetchBatchList(pageNo: Int, pageSize: Int, callback: ResultCallback<List<BatchListEntity>>) {
        request(ResultRequest(callback) { TransportListApi.getInstance().getBatchPage(pageNo, pageSize) })
    }

    fun fetchBatch(id: Int?, callback: ResultCallback<BatchListEntity>) {
        request(ResultRequest(callback) { BatchApi.getInstance().getBatchDetail(id) })
    }

    fun deleteBatch(id: Int?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { BatchApi.getInstance().deleteBatch(id) })
    }

    /**
     * Saves trip details; each entry is the field map of one detail.
     */
    fun saveBills(bills: MutableList<Any>, callback: ResultCallback<Any>) {
        @Suppress("UNCHECKED_CAST")
        val details = bills as List<HashMap<String, Any>>
        request(ResultRequest(callback) { BatchApi.getInstance().submitBatchData(details) })
    }

    /**
     * Merges the trip details ids (comma-joined) into a transport bill of the order.
     */
    fun operateBills(ids: String, orderId: Int?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { BatchApi.getInstance().bindOrderToBatches(ids, orderId) })
    }

    /**
     * Transport bills with any of the given statuses.
     */
    fun fetchTransportList(
        status: List<Int>,
        pageNo: Int,
        pageSize: Int,
        callback: ResultCallback<List<DriverTransportListEntity>>
    ) {
        request(ResultRequest(callback) { TransportListApi.getInstance().getTransportPage(status, pageNo, pageSize) })
    }

    fun fetchTransportBill(id: Int?, callback: ResultCallback<DriverTransportBillEntity>) {
        request(ResultRequest(callback) { BatchApi.getInstance().getTransportBill(id) })
    }

    /**
     * Saves a transport bill (new or edited) from its field map.
     */
    fun saveTransport(bill: HashMap<String, Any?>, callback: ResultCallback<Any>) {
        @Suppress("UNCHECKED_CAST")
        val body = bill as HashMap<String, Any>
        request(ResultRequest(callback) { BatchApi.getInstance().updateBatch(body) })
    }

    /**
     * Submits the transport bills ids (comma-joined).
     */
    fun deleteBills(ids: String, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { BatchApi.getInstance().deleteBatches(ids) })
    }

    /**
     * Removes a draft transport bill.
     */
    fun reviseTransport(id: Int?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { BatchApi.getInstance().confirmBatch(id) })
    }

    /**
     * Discards a rejected transport bill.
     */
    fun discardBill(id: Int?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { BatchApi.getInstance().finishBatch(id) })
    }
}
