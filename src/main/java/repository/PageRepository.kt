package repository

import app.base.BasePresenter
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.DriverSurplusMileageEntity
import com.base.artical.mvvm.BaseViewModel
import driver.api.TaskApi

/**
 * Transport tasks (orders): the task lists, accept, reject, the delivery receipt and the remaining
 * mileage.
 */
class PageRepository(vm: BaseViewModel) : BasePresenter(vm) {

    /**
     * status is a comma-joined list of order statuses, e.g. "5,20,39".
     */
    fun getPageList(
        status: String,
        pageNo: Int,
        pageSize: Int,
        callback: ResultCallback<List<DriverHomeCurrentTaskEntity>>
    ) {
        request(ResultRequest(callback) { TaskApi.getInstance().getCurrentTasks(status, pageNo, pageSize) })
    }

    /**
     * Accepts the task.
     */
    fun getTaskDetail(id: Int?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { TaskApi.getInstance().finishTask(id) })
    }

    /**
     * Rejects the task.
     */
    fun getTaskStatus(id: Int?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { TaskApi.getInstance().cancelTask(id) })
    }

    /**
     * Confirms delivery with the uploaded receipt's path.
     */
    fun uploadReceipt(id: Int?, filePath: String?, callback: ResultCallback<Any>) {
        request(ResultRequest(callback) { TaskApi.getInstance().uploadTaskFile(id, filePath.orEmpty()) })
    }

    fun getSurplusMileage(id: Int?, callback: ResultCallback<DriverSurplusMileageEntity>) {
        request(ResultRequest(callback) { TaskApi.getInstance().getSurplusMileage(id) })
    }
}
