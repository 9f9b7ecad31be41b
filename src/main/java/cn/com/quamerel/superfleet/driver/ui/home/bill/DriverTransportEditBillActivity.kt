/*
 * Edits a transport bill or shows a batch of bill entries, depending on the type passed in the
 * extras. onViewReady starts one view-model load, and its observers fill the header, seed the
 * shared BillListManager lists, build the fee fragments and place them in the pager k. submitBill
 * checks required inputs and then calls one of the view-model save methods. Each save observer
 * posts a refresh event, returns RESULT_OK and finishes. Picture results are posted on the event
 * bus tagged with a fee page index, and onDestroy clears BillListManager and DriverHomeTaskHolder.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.deviceid.PictureResultUtils
import app.deviceid.ResourceUtils
import app.driver.bill.BillListManager
import app.driver.home.DriverHomeTaskHolder
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.util.nonEmptyOrDefault
import cn.com.quamerel.superfleet.driver.BR
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.adapter.CommonPage2Adapter
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverBillTransportBinding
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillOilFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillOtherFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillRoadBridgeFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillStopFragment
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils

/**
 * 运输票据编辑
 */
class DriverTransportEditBillActivity :
    BaseMvvmActivity<ActivityDriverBillTransportBinding, DriverBillViewModel>() {
    /**
     * Types -1 and 0 mean editing a transport bill and 1 means a batch list; the when blocks in
     * this class act on no other value.
     */
    private var billType: Int? = null
    private var billId: Int? = null
    /**
     * Assigned anew by each data observer before the pager adapter is built from it, so a repeated
     * emission replaces every page.
     */
    private lateinit var mFragments: MutableList<Fragment>

    /**
     * These ids come from the loaded bill or from fillCurrentTask, and in submitBill orderId and
     * carId choose the save path.
     */
    private var orderId: Int? = null
    private var carId: Int? = null
    private var transportId: Int? = null
    private var tripId: Int? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so both fields are non-null after this, and a
     * missing type opens the transport editor.
     */
    override fun handleExtras(bundle: Bundle) {
        billType = bundle.getInt("INTENT_KEY_TYPE")
        billId = bundle.getInt("INTENT_KEY_ID")
    }
    override fun initData() {

    }

    override fun onViewReady() {
        super.onViewReady()
        // Kept hidden until one of the load observers below shows it.
        mBinding.c.visibility = View.GONE
        when (billType) {
            -1, 0 -> { mViewModel.loadTransportBill(billId) }
            1 -> { mViewModel.loadBatchList(billId) }
        }

        // The refresh event carries the current billType, so listeners can tell which kind of bill
        // was saved.
        mViewModel.transportSaveResult.observe(this) {
            AppLiveEventBus.postEvent("EVENT_APP_DRIVER_BILL_REFRESH", AppLiveEvent(DriverListEntity(status = billType)))
            setResult(RESULT_OK, Intent())
            finish()
        }

        mViewModel.transportBill.observe(this) {
            mBinding.c.visibility = View.VISIBLE
            it?.let { data ->
                mBinding.e.text = data.name.nonEmptyOrDefault("--")
                mBinding.d.text = data.car?.lpn.nonEmptyOrDefault("--")
                // Kept for saveTransportBill, which receives these ids together with the fee list.
                transportId = data.id
                carId = data.car?.id
                // Only the first trip supplies the order, line text and trip id. An empty trip list
                // supplies none.
                data.tripList?.takeIf { trips -> trips.isNotEmpty() }?.let { orderList ->
                    orderId = orderList[0]?.order?.id
                    mBinding.j.text = orderList[0]?.order?.lineDesc.nonEmptyOrDefault("--")
                    tripId = orderList[0]?.id
                    orderList[0]?.let { trip -> BillListManager.addTripDetails(trip) }
                }
            }
            // The counts below are read after addTripDetails, so trip entries count, but before
            // any template is built, so a list seeded only by a template still counts as empty
            // when the tab is chosen.
            mFragments = mutableListOf()
            // 使用统一的列表管理器获取各类型数据
            val oilCount = BillListManager.oilItems.size
            val costCount = BillListManager.costItems.size
            val otherCostCount = BillListManager.otherCostItems.size
            val explainCount = BillListManager.explainItems.size

            when(billType) {
                -1, 0 -> {
                    mBinding.a.visibility = View.VISIBLE
                    mBinding.b.visibility = View.VISIBLE
                    mBinding.f.visibility = View.VISIBLE
                    mBinding.i.visibility = View.VISIBLE
                    mBinding.h.visibility = View.VISIBLE
                    mBinding.g.visibility = View.VISIBLE

                    // 如果没有数据，创建数据模板
                    if (oilCount <= 0) {
                        BillListManager.buildOilTemplate()
                    }
                    if (costCount <= 0) {
                        BillListManager.buildCostTemplate()
                    }
                    if (otherCostCount <= 0) {
                        BillListManager.buildOtherCostTemplate()
                    }
                    if (explainCount <= 0) {
                        BillListManager.buildExplainTemplate()
                    }
                    // 加油费
                    mFragments.add(DriverBillOilFragment.newInstance())
                    // 停车费
                    mFragments.add(DriverBillStopFragment.newInstance())
                    // 路桥费
                    mFragments.add(DriverBillRoadBridgeFragment.newInstance())
                   // 其他
                    mFragments.add(DriverBillOtherFragment.newInstance())
                    // Swiping is off, so pages change only through selectTab, and the offscreen
                    // limit equal to the page count (4 here) keeps every fee page alive.
                    mBinding.k.run {
                        isUserInputEnabled = false
                        offscreenPageLimit = mFragments.size
                        adapter = CommonPage2Adapter(supportFragmentManager, lifecycle, mFragments)
                    }
                    // Opens the first category that held data, e.g. oil 0 and cost 2 gives
                    // selectTab(1); when all four were empty no tab is selected and the pager
                    // stays on its first page.
                    if (oilCount > 0) {
                        BillActions().selectTab(0)
                    } else if (costCount > 0) {
                        BillActions().selectTab(1)
                    } else if (otherCostCount > 0) {
                        BillActions().selectTab(2)
                    } else if (explainCount > 0) {
                        BillActions().selectTab(3)
                    }
                }
            }
        }

        // In batch mode all four tab labels are hidden and f is reused as the only label.
        mViewModel.batchList.observe(this) { data ->
            mBinding.c.visibility = View.VISIBLE
            mBinding.f.visibility = View.INVISIBLE
            mBinding.i.visibility = View.INVISIBLE
            mBinding.h.visibility = View.INVISIBLE
            mBinding.g.visibility = View.INVISIBLE
            mBinding.a.visibility = View.GONE
            mBinding.b.visibility = View.GONE

            // Fills the shared lists from the batch data before the sizes below are read.
            BillListManager.addEntryByType(data, true)
            mFragments = mutableListOf()
            val oilCount = BillListManager.oilItems.size
            // Each non-empty category adds its page in a fixed order, and every later match
            // overwrites f's text, so f names the last non-empty category, e.g. oil and other fees
            // give two pages with f showing "其他费用".
            if (oilCount > 0) {
                mFragments.add(DriverBillOilFragment.newInstance(true, true))
                mBinding.f.text = "加油费"
                mBinding.f.visibility = View.VISIBLE
            }
            if (BillListManager.costItems.size > 0) {
                mFragments.add(DriverBillStopFragment.newInstance(true, true))
                mBinding.f.text = "停车费"
                mBinding.f.visibility = View.VISIBLE
            }
            if (BillListManager.otherCostItems.size > 0) {
                mFragments.add(DriverBillRoadBridgeFragment.newInstance(true, true))
                mBinding.f.text = "路桥费"
                mBinding.f.visibility = View.VISIBLE
            }
            if (BillListManager.explainItems.size > 0) {
                mFragments.add(DriverBillOtherFragment.newInstance(true, true))
                mBinding.f.text = "其他费用"
                mBinding.f.visibility = View.VISIBLE
            }
            // The pager holds only the pages added above, so its indexes run from 0 to the number
            // of non-empty categories minus one.
            mBinding.k.run {
                isUserInputEnabled = false
                offscreenPageLimit = mFragments.size
                adapter = CommonPage2Adapter(supportFragmentManager, lifecycle, mFragments)
            }
        }

        // Unlike transportSaveResult, this always posts status 1, whatever billType is.
        mViewModel.saveResult.observe(this) {
            AppLiveEventBus.postEvent("EVENT_APP_DRIVER_BILL_REFRESH", AppLiveEvent(DriverListEntity(status = 1)))
            setResult(RESULT_OK, Intent())
            finish()
        }
        // Expects a Boolean payload, and only true refills the header from the current task.
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL_TASK_REFRESH")
            .observe(this) {
                val update = it.data as Boolean
                if (update) {
                    fillCurrentTask()
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_bill_transport
    }

    /**
     * A picture is posted only for RESULT_OK, with a page index in status so the listening
     * fragment can tell which fee category it belongs to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when(billType) {
                -1, 0 -> {
                    // In edit mode the index is the pager's current item, which matches the fixed
                    // oil, stop, road-bridge, other page order.
                    PictureResultUtils.instance.handleSelectResult(requestCode, resultCode, data) { file ->
                        AppLiveEventBus.postEvent("EVENT_APP_DRIVER_BILL", AppLiveEvent(DriverListEntity(content = file.absolutePath, status = mBinding.k.currentItem)))
                    }
                }
                1 -> {
                    // Batch mode maps f's label back to a category index, e.g. "停车费" gives 1, and
                    // any other text gives 0.
                    val currentPosition = when (mBinding.f.text) {
                        "加油费" -> 0
                        "停车费" -> 1
                        "路桥费" -> 2
                        "其他费用" -> 3
                        else -> 0
                    }
                    PictureResultUtils.instance.handleSelectResult(requestCode, resultCode, data) { file ->
                        AppLiveEventBus.postEvent("EVENT_APP_DRIVER_BILL", AppLiveEvent(DriverListEntity(content = file.absolutePath, status = currentPosition)))
                    }
                }
            }

        }
    }

    /**
     * BillListManager and DriverHomeTaskHolder hold shared state, so they are cleared after the
     * base teardown for the next screen to start empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理列表管理器
        BillListManager.clearAll()
        // 清理当前任务缓存
        DriverHomeTaskHolder.clear()
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return DataBindingConfig()
            .addBindingParam(BR.vm, mViewModel)
            .addBindingParam(BR.click, BillActions())
    }
    override fun initViewModel(): DriverBillViewModel {
        return createViewModel(DriverBillViewModel::class.java)
    }

    /**
     * Runs only when DriverHomeTaskHolder has a current task, and leaves transportId and tripId as
     * they were; orderId takes the task's own id.
     */
    private fun fillCurrentTask() {
        DriverHomeTaskHolder.getCurrentTask()?.let { item ->
            carId = item.car?.id
            orderId = item.id
            val driverName = item.coargOwnerName
            val driverPhone = item.coargOwnerPhone
            // Name and phone are joined with no separator, e.g. "A" and "123" give "A123"; when
            // only one is present it is shown alone, and when both are empty the text is blank.
            val displayName = when {
                !driverName.isNullOrEmpty() && !driverPhone.isNullOrEmpty() -> "$driverName$driverPhone"
                driverName.isNullOrEmpty() && driverPhone.isNullOrEmpty() -> ""
                !driverName.isNullOrEmpty() -> driverName
                else -> driverPhone ?: ""
            }
            mBinding.e.text = displayName
            mBinding.d.text = item.car?.lpn.nonEmptyOrDefault("--")
            mBinding.j.text = item.lineDesc.nonEmptyOrDefault("--")
        }
    }

    /**
     * Holds no state, so the copy bound as the click handler and the copies made in onViewReady
     * all act on the same activity.
     */
    inner class BillActions {
        fun openRelevanceTask() {
            NavigationUtils.toDriverRelevanceTaskActivity(this@DriverTransportEditBillActivity)
        }
        /**
         * Tabs f, i, h and g match pages 0 to 3; the chosen one turns blue and the rest grey, and
         * the pager jumps to that page without animation.
         */
        fun selectTab(type: Int) {
            mBinding.run {
                f.setTextColor(if (type == 0) ResourceUtils.getColor(R.color.blue_7D)  else ResourceUtils.getColor(R.color.grey_A2A9B6))
                i.setTextColor(if (type == 1) ResourceUtils.getColor(R.color.blue_7D)  else ResourceUtils.getColor(R.color.grey_A2A9B6))
                h.setTextColor(if (type == 2) ResourceUtils.getColor(R.color.blue_7D)  else ResourceUtils.getColor(R.color.grey_A2A9B6))
                g.setTextColor(if (type == 3) ResourceUtils.getColor(R.color.blue_7D)  else ResourceUtils.getColor(R.color.grey_A2A9B6))
                f.setBackgroundResource(if (type == 0) R.drawable.ic_tab_blue else R.drawable.ic_tab_grey)
                i.setBackgroundResource(if (type == 1) R.drawable.ic_tab_blue else R.drawable.ic_tab_grey)
                h.setBackgroundResource(if (type == 2) R.drawable.ic_tab_blue else R.drawable.ic_tab_grey)
                g.setBackgroundResource(if (type == 3) R.drawable.ic_tab_blue else R.drawable.ic_tab_grey)
                k.setCurrentItem(type, false)
            }
        }
        fun submitBill() {
            // An empty result stops the save with a toast before any check runs.
            val dataList = mViewModel.getIncompleteItems()
            if (dataList.isEmpty()) {
                ToastUtils.s("暂无可保存费用")
                return
            }
            // Only inputs marked required with empty content are checked, and the first listed key
            // found empty shows that category's toast and ends submitBill, so nothing is saved.
            dataList.forEach { data ->
                data.list?.forEach { input ->
                    if (input.isRequired == true && input.content.get().isNullOrEmpty()) {
                        // Type 0 checks four oil keys, types 1 and 2 check only cost, and type 3
                        // checks otherExplain and cost.
                        when(data.type) {
                            0 -> {
                                when(input.mapKey) {
                                    "oilTime",
                                    "oilType",
                                    "cost",
                                    "oilQuantity" -> {
                                        ToastUtils.s("加油费项有必填项未填写")
                                        return
                                    }
                                }
                            }
                            1 -> {
                                if (input.mapKey == "cost") {
                                    ToastUtils.s("路桥费项有必填项未填写")
                                    return
                                }
                            }
                            2 -> {
                                if (input.mapKey == "cost") {
                                    ToastUtils.s("停车费项有必填项未填写")
                                    return
                                }
                            }
                            3 -> {
                                if (input.mapKey == "otherExplain" || input.mapKey == "cost") {
                                    ToastUtils.s("其他费用项有必填项未填写")
                                    return
                                }
                            }
                        }
                    }
                }
            }
            when(billType) {
                -1, 0 -> {
                    // Either id is enough to save against the task; when both are null the driver
                    // must confirm before the fees are saved as an ordinary bill list.
                    if (orderId != null || carId != null) {
                        mViewModel.saveTransportBill(transportId, tripId, orderId, carId, dataList)
                    }  else {
                        SystemDialog(this@DriverTransportEditBillActivity)
                            .setTitleText("提交票据")
                            .setDescText("未绑定任务的费用，将保存至普通单据，确认提交吗？")
                            .setListener(object :SystemDialog.ButtonClickListener {
                                override fun onConfirm() {
                                    mViewModel.saveBillList(dataList, true)
                                }

                            }).show()
                    }
                }
                // Batch bills are saved straight to the ordinary list with no mBinding check.
                1 -> {
                    mViewModel.saveBillList(dataList, true)
                }
            }

        }
    }
}
