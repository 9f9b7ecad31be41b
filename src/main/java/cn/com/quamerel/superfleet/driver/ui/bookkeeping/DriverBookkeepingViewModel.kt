/*
 * Holds the paging state and result streams for the batch and transport lists. Each load or action
 * goes through BillRepository with a callback that posts into a LiveData the screen observes. The
 * batch and transport lists keep separate page counters. A refresh sets a counter to 1, a
 * next-page call advances it before the request, and a failed later page steps it back so that
 * page is fetched again. The first-page flags read the counter, not the pageNo argument, so the
 * counter must be set before a load starts.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import com.base.artical.mvvm.BaseViewModel
import repository.BillRepository

class DriverBookkeepingViewModel : BaseViewModel() {

    private val dataSource = BillRepository(this)

    val batchListLiveData = MutableLiveData<List<BatchListEntity>>()
    val transportListLiveData = MutableLiveData<List<DriverTransportListEntity>>()

    /**
     * 撤销结果LiveData
     */
    val reviseResult = MutableLiveData<Any>()

    /**
     * 废弃结果LiveData
     */
    val discardResult = MutableLiveData<Any>()

    /**
     * Like the revise and discard results, each success posts the msg string rather than the
     * response body, so the value observers receive may be null.
     */
    val deleteResult = MutableLiveData<Any>()

    /**
     * 批次列表页码
     */
    private var batchPageNo = 1

    /**
     * 单子列表页码
     */
    private var transportPageNo = 1

    /**
     * 刷新单子列表
     */
    fun refreshTransportByStatus(status: List<Int>) {
        transportPageNo = 1
        loadTransportList(status, transportPageNo)
    }

    /**
     * 加载批次列表
     */
    fun loadBatchList(pageNo: Int, pageSize: Int = 10) {
        dataSource.fetchBatchList(pageNo, pageSize, object :
            ResultCallback<List<BatchListEntity>> {
            override fun onSuccess(t: List<BatchListEntity>?, msg: String?) {
                batchListLiveData.value = t
                // The first-page flag comes from batchPageNo, not from the pageNo argument, so a
                // direct call with another page number still follows the counter.
                handleResult(t, batchPageNo == 1, 10)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // The refreshing flag is computed before the rollback. A failed page 3 reports
                // false, then batchPageNo drops to 2, so the next loadNextBatchPage asks for page
                // 3 again. Page 1 is never decremented.
                setRefreshing(batchPageNo == 1)
                if (batchPageNo > 1) {
                    batchPageNo --
                }
            }
        })
    }

    /**
     * 删除批次
     */
    fun deleteBatch(id: Int?){
        dataSource.deleteBatch(id, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                deleteResult.value = msg
            }
        })
    }

    /**
     * 作废单据
     */
    fun discardBill(id: Int?){
        dataSource.discardBill(id, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                discardResult.value = msg
            }
        })
    }

    /**
     * 加载单子列表
     */
    fun loadTransportList(status: List<Int>, pageNo: Int, pageSize: Int = 10) {
        dataSource.fetchTransportList(
            status,
            pageNo,
            pageSize,
            object : ResultCallback<List<DriverTransportListEntity>> {
                override fun onSuccess(t: List<DriverTransportListEntity>?, msg: String?) {
                    transportListLiveData.value = t
                    // transportPageNo is read when the reply arrives, so this first-page flag and
                    // the fragment's replace-or-append check use the same counter value.
                    handleResult(t, transportPageNo == 1, 10)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Same rollback as the batch list: a failure on page 2 calls
                    // setRefreshing(false) and returns the counter to 1.
                    setRefreshing(transportPageNo == 1)
                    if (transportPageNo > 1) {
                        transportPageNo --
                    }
                }
            })
    }

    /**
     * 撤销单据
     */
    fun reviseTransport(id: Int?){
        dataSource.reviseTransport(id, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                reviseResult.value = msg
            }
        })
    }

    /**
     * 判断批次是否是第一页
     */
    fun isBatchFirstPage(): Boolean {
        return batchPageNo == 1
    }

    /**
     * 判断单子是否是第一页
     */
    fun isTransportFirstPage(): Boolean {
        return transportPageNo == 1
    }

    /**
     * 加载下一页批次
     */
    fun loadNextBatchPage() {
        // Incremented before the request; onError undoes this if the request fails.
        batchPageNo += 1
        loadBatchList(batchPageNo)
    }

    /**
     * 加载下一页单子
     */
    fun loadNextTransportPage(status: List<Int>) {
        transportPageNo += 1
        loadTransportList(status, transportPageNo)
    }

    fun reloadBatchList() {
        // Resetting to 1 before loading makes the reply count as a first page in handleResult.
        batchPageNo = 1
        loadBatchList(batchPageNo)
    }
}
