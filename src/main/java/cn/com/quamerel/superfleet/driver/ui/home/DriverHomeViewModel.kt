/*
 * Loads the driver's current and history task lists page by page through PageRepository, and also
 * loads single-task detail, status and remaining mileage and uploads receipts. Each result is
 * published through its own LiveData. Each list keeps its own page counter: refresh sets it to 1,
 * loading the next page increments it before the request, and a failed request past page 1 steps
 * it back. Fragments read the counter through isFirst...Page to choose between replacing and
 * appending.
 */
package cn.com.quamerel.superfleet.driver.ui.home

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.DriverSurplusMileageEntity
import com.base.artical.mvvm.BaseViewModel
import repository.PageRepository

class DriverHomeViewModel : BaseViewModel() {

    private val repository = PageRepository(this)

    private val currentTasks: MutableLiveData<List<DriverHomeCurrentTaskEntity>> = MutableLiveData()
    private val historyTasks: MutableLiveData<List<DriverHomeCurrentTaskEntity>> = MutableLiveData()
    private val taskDetail: MutableLiveData<Any> = MutableLiveData()
    private val mileage: MutableLiveData<Pair<Int?, DriverSurplusMileageEntity?>> = MutableLiveData()
    private val receiptResult: MutableLiveData<Any> = MutableLiveData()

    private var currentPage = 1
    private var historyPage = 1

    fun getCurrentTasks() = currentTasks
    fun getHistoryTasks() = historyTasks
    fun getTaskDetail() = taskDetail
    fun getReceiptResult() = receiptResult
    fun getMileage() = mileage

    fun loadCurrentTasks(pageNo: Int) {
        // Pages hold ten items, and the same number goes to handleResult together with whether
        // this was the first page.
        repository.getPageList("5,20,39", pageNo, 10, object : ResultCallback<List<DriverHomeCurrentTaskEntity>> {
            override fun onSuccess(t: List<DriverHomeCurrentTaskEntity>?, msg: String?) {
                currentTasks.value = t
                handleResult(t, currentPage == 1, 10)
            }

            // setRefreshing receives whether the failed page was the first, checked before the
            // counter is stepped back. Example: at page 2, loadNextCurrentPage requests page 3. If
            // that fails, setRefreshing(false) runs and the counter returns to 2, so the next
            // load-more asks for page 3 again.
            override fun onError(msg: String) {
                super.onError(msg)
                setRefreshing(currentPage == 1)
                if (currentPage > 1) currentPage--
            }
        })
    }

    fun loadHistoryTasks(pageNo: Int) {
        repository.getPageList("50,-1", pageNo, 10, object : ResultCallback<List<DriverHomeCurrentTaskEntity>> {
            override fun onSuccess(t: List<DriverHomeCurrentTaskEntity>?, msg: String?) {
                historyTasks.value = t
                handleResult(t, historyPage == 1, 10)
            }

            // Same rollback as for the current list, applied to historyPage.
            override fun onError(msg: String) {
                super.onError(msg)
                setRefreshing(historyPage == 1)
                if (historyPage > 1) historyPage--
            }
        })
    }


    fun loadTaskDetail(id: Int?) {
        repository.getTaskDetail(id, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                taskDetail.value = t
            }
        })
    }

    fun uploadReceipt(id: Int?, filePath: String?) {
        repository.uploadReceipt(id, filePath, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                receiptResult.value = t
            }
        })
    }

    fun loadTaskStatus(id: Int?) {
        repository.getTaskStatus(id, object : ResultCallback<Any> {
            override fun onSuccess(t: Any?, msg: String?) {
                // Status results share taskDetail with loadTaskDetail, so an observer gets
                // whichever of the two answered last.
                taskDetail.value = t
            }
        })
    }

    fun loadSurplusMileage(id: Int?) {
        repository.getSurplusMileage(id, object : ResultCallback<DriverSurplusMileageEntity> {
            override fun onSuccess(t: DriverSurplusMileageEntity?, msg: String?) {
                // The task id is paired with the result so observers can tell which task the
                // mileage belongs to.
                mileage.value = Pair(id, t)
            }
        })
    }
    fun isFirstHistoryPage() = historyPage == 1

    fun isFirstCurrentPage() = currentPage == 1
    fun loadNextCurrentPage() = loadCurrentTasks(++currentPage)
    fun loadNextHistoryPage() = loadHistoryTasks(++historyPage)
    /**
     * The counter is set to 1 before the request so isFirstCurrentPage is true when the result
     * arrives and the list is replaced.
     */
    fun refreshCurrentTasks() {
        currentPage = 1
        loadCurrentTasks(1)
    }

    fun refreshHistoryTasks() {
        historyPage = 1
        loadHistoryTasks(1)
    }
}
