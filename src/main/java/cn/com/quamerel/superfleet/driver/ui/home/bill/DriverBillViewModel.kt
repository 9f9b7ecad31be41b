/*
 * Turns the bill-entry form lists into key/value payloads, saves them as expense bills or
 * transport bills through BillRepository, and pages through task bills with PageRepository. Each
 * request method builds its arguments, calls a repository with a ResultCallback, and publishes the
 * success value or message to one of the MutableLiveData fields for the screen to observe. Errors
 * go to the callback's default onError, and the paging path also updates the refresh state. The
 * private currentPage counter is shared by loadNextPage, resetAndLoad and the callbacks inside
 * loadPage, so page moves and rollbacks depend on calling through those methods.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill

import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.driver.bill.BillListManager
import repository.BillRepository

import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverBillListItemData
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportBillEntity
import cn.com.quamerel.superfleet.driver.utils.StringUtils

import com.base.artical.mvvm.BaseViewModel
import com.base.utils.ToastUtils

import repository.PageRepository

import callback.ResultCallback

class DriverBillViewModel: BaseViewModel() {
    /**
     * Both repositories receive this ViewModel at construction, so they live exactly as long as it
     * does.
     */
    private val billRepository = BillRepository(this)
    private val pageRepository = PageRepository(this)
    /**
     * The save, delete and operate results carry only the server message string, not the returned
     * object.
     */
    val saveResult = MutableLiveData<Any>()
    val transportSaveResult = MutableLiveData<Any>()
    val taskBills = MutableLiveData<List<DriverHomeCurrentTaskEntity>>()
    val deleteResult = MutableLiveData<Any>()
    val operateResult = MutableLiveData<Any>()
    val transportBill = MutableLiveData<DriverTransportBillEntity>()
    val batchList = MutableLiveData<BatchListEntity>()
    /**
     * One-based page counter; it is raised before a next-page request and lowered again if that
     * request fails.
     */
    private var currentPage = 1

    fun isFirstPage() = currentPage == 1

    /**
     * If loading page 3 fails, onError in loadPage lowers currentPage back to 2, so the next call
     * asks for page 3 again.
     */
    fun loadNextPage() {
        currentPage++
        loadPage(currentPage)
    }

    /**
     * Going back to page 1 also makes isFirstPage true, and handleResult is then told the list is
     * being refreshed.
     */
    fun resetAndLoad() {
        currentPage = 1
        loadPage(currentPage)
    }

    /**
     * Each submitted item becomes one map holding "type", then one entry per field keyed by its
     * mapKey. Because the map is a HashMap, a later field with the same mapKey overwrites an
     * earlier one.
     */
    fun saveBillList(submitList: List<DriverBillListItemData>, edit: Boolean = false) {
        // An empty list sends no request and only shows the required-fields toast.
        if (submitList.size > 0) {
            val tempArray = mutableListOf<Any>()
            for (i in submitList.indices) {
                val tempMap = HashMap<String, Any?>()
                tempMap["type"] = submitList[i].type
                // The item id is sent only when editing and the item has one, so new items go
                // without an "id" key.
                if (edit && submitList[i].id != null) {
                    tempMap["id"] = submitList[i].id
                }
                val lists = submitList[i].list
                if (lists != null) {
                    for (j in lists) {
                        // entries without a key are skipped
                        val mapKey = j.mapKey ?: continue
                        when (mapKey) {
                            "oilTime" -> {
                                // The day-only value gets a midnight time appended, so content "X"
                                // is sent as "X 00:00:00".
                                tempMap[mapKey] = j.content.get() + " 00:00:00"
                            }

                            "oilType" -> {
                                // Only an exact match with 主油箱 maps to 0; every other value,
                                // including an empty one, maps to 1.
                                if (j.content.get() == "主油箱") {
                                    tempMap[mapKey] = 0
                                } else {
                                    tempMap[mapKey] = 1
                                }
                            }

                            "picture" -> {
                                // Each local media path is followed by a comma, so paths a and b
                                // give "a,b," before StringUtils processes it; a null media list
                                // gives "".
                                var pics = ""
                                if (j.localMedia != null) {
                                    for (data in j.localMedia!!) {
                                        pics += data.path + ","
                                    }
                                }
                                tempMap[mapKey] = StringUtils().getRemoveRedundantSymbols(pics)
                            }

                            else -> {
                                tempMap[mapKey] = j.content.get()
                            }
                        }
                    }
                }
                tempArray.add(tempMap)
            }
            // Logs the full payload at error level before sending.
            Log.e("tempMap", tempArray.toString())
            // On success, the message, not t, is posted to saveResult.
            billRepository.saveBills(tempArray, object : ResultCallback<Any> {
                override fun onSuccess(t: Any, msg: String) {
                    saveResult.value = msg
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                }
            })
        } else {
            ToastUtils.s("请检查必填项是否填写")
        }
    }

    /**
     * The id is passed through as given, null included, and the fetched batch list is published to
     * batchList.
     */
    fun loadBatchList(id: Int?) {
        billRepository.fetchBatch(id, object : ResultCallback<BatchListEntity> {
            override fun onSuccess(t: BatchListEntity, msg: String) {
                batchList.value = t
            }
            override fun onError(msg: String) {
                super.onError(msg)
            }
        })
    }

    /**
     * Scans the oil, cost, other-cost and explain lists of BillListManager in that order. It
     * returns each item that has at least one required field whose content is non-empty, keeping
     * the scan order. Items with a null field list are skipped.
     */
    fun getIncompleteItems(): List<DriverBillListItemData> {
        val itemList = mutableListOf<DriverBillListItemData>()
        for (i in BillListManager.oilItems) {
            if (i.list != null) {
                for (j in i.list!!) {
                    if (j.isRequired == true && !j.content.get()
                            .isNullOrEmpty()
                    ) {
                        itemList.add(i)
                        // The break stops after the first matching field, so an item is added at
                        // most once.
                        break
                    }
                }
            }
        }

        for (i in BillListManager.costItems) {
            if (i.list != null) {
                for (j in i.list!!) {
                    if (j.isRequired == true && !j.content.get()
                            .isNullOrEmpty()
                    ) {
                        itemList.add(i)
                        break
                    }
                }
            }
        }

        for (i in BillListManager.otherCostItems) {
            if (i.list != null) {
                for (j in i.list!!) {
                    if (j.isRequired == true && !j.content.get()
                            .isNullOrEmpty()
                    ) {
                        itemList.add(i)
                        break
                    }
                }
            }
        }

        for (i in BillListManager.explainItems) {
            if (i.list != null) {
                for (j in i.list!!) {
                    if (j.isRequired == true && !j.content.get()
                            .isNullOrEmpty()
                    ) {
                        itemList.add(i)
                        break
                    }
                }
            }
        }
        return itemList
    }

    fun loadPage(pageNo: Int) {
        // Always requests 10 rows per page with the same fixed status string; only the page number
        // changes.
        pageRepository.getPageList("5, 20, 39, 50, -1", pageNo, 10, object : ResultCallback<List<DriverHomeCurrentTaskEntity>> {
            override fun onSuccess(t: List<DriverHomeCurrentTaskEntity>, msg: String) {
                taskBills.value = t
                // The first-page check reads currentPage, not pageNo, so a direct loadPage call
                // with another number is still judged by the counter.
                handleResult(t, currentPage == 1, 10)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // The refresh indicator is set from the counter before any rollback, so a failed
                // page-2 load passes false.
                setRefreshing(currentPage == 1)
                // Page 1 is never lowered, so the counter cannot drop below 1.
                if (currentPage > 1) {
                    currentPage -= 1
                }
            }
        })
    }

    /**
     * 提交电子运单
     */
    fun submitTransportBill(
        taskID: Int?,
        carID: Int?,
        submitList: List<DriverBillListItemData>
    ) {
        // Builds each item map as saveBillList does but never sends item ids. It then wraps the
        // maps in one trip tied to taskID under a car tied to carID.
        if (submitList.size > 0) {
            //detailList
            val tempArray = mutableListOf<Any>()
            val tripList = mutableListOf<Any>()
            val outerTemp = HashMap<String, Any?>()
            for (i in submitList.indices) {
                val tempMap = HashMap<String, Any?>()
                tempMap["type"] = submitList[i].type
                val lists = submitList[i].list
                if (lists != null) {
                    for (j in lists) {
                        // entries without a key are skipped
                        val mapKey = j.mapKey ?: continue
                        when (mapKey) {
                            "oilTime" -> {
                                tempMap[mapKey] = j.content.get() + " 00:00:00"
                            }

                            "oilType" -> {
                                if (j.content.get() == "主油箱") {
                                    tempMap[mapKey] = 0
                                } else {
                                    tempMap[mapKey] = 1
                                }
                            }

                            "picture" -> {
                                var pics = ""
                                if (j.localMedia != null) {
                                    for (data in j.localMedia!!) {
                                        pics += data.path + ","
                                    }
                                }
                                tempMap[mapKey] = StringUtils().getRemoveRedundantSymbols(pics)
                            }

                            else -> {
                                tempMap[mapKey] = j.content.get()
                            }
                        }
                    }
                }
                tempArray.add(tempMap)
            }
            // Resulting payload: {"car":{"id":carID}, "tripList":[{"order":{"id":taskID},
            // "detailList":[item maps]}]}.
            val order = HashMap<String, Any?>()
            order["id"] = taskID
            outerTemp["order"] = order
            outerTemp["detailList"] = tempArray
            tripList.add(outerTemp)
            val getTransportBill = HashMap<String, Any?>()
            //入参
            val truckList = mutableListOf<Any>()
            truckList.add(outerTemp)
            val car = HashMap<String, Any?>()
            car["id"] = carID
            getTransportBill["car"] = car
            // The server receives a trip list that always holds exactly one trip.
            getTransportBill["tripList"] = truckList
            Log.e("getTransportBill", getTransportBill.toString())
            billRepository.saveTransport(getTransportBill, object : ResultCallback<Any> {
                override fun onSuccess(t: Any, msg: String) {
                    // A successful save posts the message to transportSaveResult, the same field
                    // that saveTransportBill uses.
                    transportSaveResult.value = msg
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                }
            })
        }else {
            ToastUtils.s("请检查必填项是否填写")
        }
    }
    /**
     * @param zhangDanId,主表id
     * @param xingChengId,子表id
     */
    fun saveTransportBill(
        zhangDanId: Int?,
        xingChengId: Int?,
        taskID: Int?,
        carID: Int?,
        submitList: List<DriverBillListItemData>,
        edit: Boolean = true
    ) {
        // Builds the same payload as submitTransportBill. When edit is true (the default), it also
        // adds item ids, the trip id and the top-level id. With edit false, the request matches
        // submitTransportBill's.
        if (submitList.size > 0) {
            //detailList
            val tempArray = mutableListOf<Any>()
            val tripList = mutableListOf<Any>()
            val outerTemp = HashMap<String, Any?>()
            for (i in submitList.indices) {
                val tempMap = HashMap<String, Any?>()
                tempMap["type"] = submitList[i].type
                if (edit && submitList[i].id != null) {
                    tempMap["id"] = submitList[i].id
                }
                val lists = submitList[i].list
                if (lists != null) {
                    for (j in lists) {
                        // entries without a key are skipped
                        val mapKey = j.mapKey ?: continue
                        when (mapKey) {
                            "oilTime" -> {
                                tempMap[mapKey] = j.content.get() + " 00:00:00"
                            }

                            "oilType" -> {
                                if (j.content.get() == "主油箱") {
                                    tempMap[mapKey] = 0
                                } else {
                                    tempMap[mapKey] = 1
                                }
                            }

                            "picture" -> {
                                var pics = ""
                                if (j.localMedia != null) {
                                    for (data in j.localMedia!!) {
                                        pics += data.path + ","
                                    }
                                }
                                tempMap[mapKey] = StringUtils().getRemoveRedundantSymbols(pics)
                            }

                            else -> {
                                tempMap[mapKey] = j.content.get()
                            }
                        }
                    }
                }
                tempArray.add(tempMap)
            }
            val order = HashMap<String, Any?>()
            order["id"] = taskID
            outerTemp["order"] = order
            if (edit) {
                // Under edit the "id" key is written even when xingChengId is null, so the trip
                // map then holds an explicit null.
                outerTemp["id"] = xingChengId
            }
            outerTemp["detailList"] = tempArray
            tripList.add(outerTemp)
            val getTransportBill = HashMap<String, Any?>()
            //入参
            val truckList = mutableListOf<Any>()
            truckList.add(outerTemp)
            val car = HashMap<String, Any?>()
            car["id"] = carID
            if (edit) {
                // As with the trip id, the top-level "id" is written under edit even when
                // zhangDanId is null.
                getTransportBill["id"] = zhangDanId
            }
            getTransportBill["car"] = car
            getTransportBill["tripList"] = truckList
            Log.e("getTransportBill", getTransportBill.toString())
            billRepository.saveTransport(getTransportBill, object : ResultCallback<Any> {
                override fun onSuccess(t: Any, msg: String) {
                    transportSaveResult.value = msg
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                }
            })
        }else {
            ToastUtils.s("请检查必填项是否填写")
        }
    }

    /**
     * The fetched transport bill is published whole to transportBill, for example to fill the form
     * before saveTransportBill is called with edit true.
     */
    fun loadTransportBill(id: Int?) {
        billRepository.fetchTransportBill(id, object : ResultCallback<DriverTransportBillEntity> {
            override fun onSuccess(t: DriverTransportBillEntity, msg: String) {
                transportBill.value = t
            }

            override fun onError(msg: String) {
                super.onError(msg)
            }
        })
    }

    /**
     * The ids string goes to the repository unchanged, and on success the message is posted to
     * deleteResult.
     */
    fun deleteBills(ids: String) {
        billRepository.deleteBills(ids, object : ResultCallback<Any> {
            override fun onSuccess(t: Any, msg: String) {
                deleteResult.value = msg
            }

            override fun onError(msg: String) {
                super.onError(msg)
            }
        })
    }

    /**
     * Passes the ids string and the order id unchanged, and on success posts the message to
     * operateResult.
     */
    fun operateBills(ids: String,orderId: Int?) {
        billRepository.operateBills(ids,orderId, object : ResultCallback<Any> {
            override fun onSuccess(t: Any, msg: String) {
                operateResult.value = msg
            }

            override fun onError(msg: String) {
                super.onError(msg)
            }
        })
    }
}
