/*
 * Runs a four-page fee entry screen (oil, stop, road-bridge, other) in a ViewPager2 whose page is
 * changed only through BillActions.switchTab, since swiping is turned off. handleExtras sets the
 * mode before onViewReady, which seeds BillListManager, builds the pages and shows or hides the
 * task block for that mode. On submit, BillActions checks required fields in the view model's
 * incomplete items and then saves either a plain bill list or a transport bill tied to the task
 * and car ids from loadCurrentTask. Either save result posts a refresh event on AppLiveEventBus,
 * sets RESULT_OK and finishes. Picture results go out on the bus tagged with the current page, and
 * onDestroy clears BillListManager.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.driver.bill.BillListManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.core.adapter.CommonPage2Adapter
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverBillBinding
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillOilFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillOtherFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillRoadBridgeFragment
import cn.com.quamerel.superfleet.driver.ui.home.bill.fragment.DriverBillStopFragment
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.utils.ToastUtils
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.util.nonEmptyOrDefault
import app.driver.home.DriverHomeTaskHolder
import app.deviceid.PictureResultUtils
import app.deviceid.ResourceUtils

/**
 * 账单页面，用于新增账单，
 * 模式：全部模式、任务模式、风控模式
 */
class DriverBillActivity : BaseMvvmActivity<ActivityDriverBillBinding, DriverBillViewModel>() {

    /**
     * 账单模式
     */
    private var billType: Int? = null

    /**
     * 账单id
     */
    private var billId: Int? = null

    /**
     * Set only by loadCurrentTask. When both stay null, submitBill treats the fees as unbound to a
     * task and asks for confirmation before a plain save.
     */
    private var taskId: Int? = null
    private var carId: Int? = null

    private lateinit var mFragments: MutableList<Fragment>

    override fun initViewModel(): DriverBillViewModel =
        createViewModel(DriverBillViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_driver_bill

    /**
     * Bundle.getInt gives 0 for a missing key, so these fields are never null after this runs, and
     * a missing type falls into mode 0, which loads the current task.
     */
    override fun handleExtras(extras: Bundle) {
        billType = extras.getInt("INTENT_KEY_TYPE")
        billId = extras.getInt("INTENT_KEY_ID")
    }

    override fun initData() {
    }

    override fun onViewReady() {
        super.onViewReady()
        // Paired with clearAll in onDestroy, so the manager's state spans exactly this screen's
        // lifetime.
        BillListManager.populateDefaults()

        mFragments = mutableListOf(
            DriverBillOilFragment.newInstance(),
            DriverBillStopFragment.newInstance(),
            DriverBillRoadBridgeFragment.newInstance(),
            DriverBillOtherFragment.newInstance()
        )
        mBinding.viewPager.apply {
            // With swiping off, the page index changes only through switchTab, which keeps the tab
            // highlight and the pager in step. A limit equal to the page count keeps all four
            // fragments alive, so switching tabs does not tear down entered pages.
            isUserInputEnabled = false
            offscreenPageLimit = mFragments.size
            adapter = CommonPage2Adapter(
                supportFragmentManager,
                lifecycle,
                mFragments
            )
        }
        // -1 shows the task block without loading it, 0 shows it and fills it from the current
        // task, and 1 hides it. Any other value leaves the layout's default visibility.
        when (billType) {
            -1 -> {
                mBinding.viewHeader.visibility = View.GONE
                mBinding.layoutTaskInfo.visibility = View.VISIBLE
            }
            0 -> {
                mBinding.viewHeader.visibility = View.GONE
                mBinding.layoutTaskInfo.visibility = View.VISIBLE
                loadCurrentTask()
            }
            1 -> {
                mBinding.viewHeader.visibility = View.GONE
                mBinding.layoutTaskInfo.visibility = View.GONE
            }
        }

        // The emitted values are ignored. Each observer posts a refresh event and then closes the
        // screen.
        mViewModel.transportSaveResult.observe(this) { onPaymentSaved(it) }
        mViewModel.saveResult.observe(this) { onSaveRefreshed(it) }
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL_TASK_REFRESH")
            .observe(this) { onTaskRefresh(it) }
    }

    /**
     * The posted status is the mode, so -1 or 0 for a transport bill, or null if it was never set.
     * onSaveRefreshed always posts 1.
     */
    private fun onPaymentSaved(unused: Any?) {
        AppLiveEventBus.postEvent(
            "EVENT_APP_DRIVER_BILL_REFRESH",
            AppLiveEvent(DriverListEntity(status = billType))
        )
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun onSaveRefreshed(unused: Any?) {
        AppLiveEventBus.postEvent(
            "EVENT_APP_DRIVER_BILL_REFRESH",
            AppLiveEvent(DriverListEntity(status = 1))
        )
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * The event data must be a Boolean, or the cast throws. A true value reloads the task, and
     * false does nothing.
     */
    private fun onTaskRefresh(event: AppLiveEvent) {
        (event.data as Boolean).takeIf { it }?.let { loadCurrentTask() }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Pan mode shifts the window so a focused input stays visible above the keyboard. The
        // layout receives the view model and a fresh BillActions through its binding variables.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return DataBindingConfig()
            .addBindingParam(4, mViewModel)
            .addBindingParam(1, BillActions())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. The chosen file's absolute path is posted with
        // status set to the current page index, 0 to 3, so receivers can tell which fee page asked
        // for it.
        if (resultCode == RESULT_OK) {
            PictureResultUtils.instance.handleSelectResult(requestCode, resultCode, data) {
                AppLiveEventBus.postEvent(
                    "EVENT_APP_DRIVER_BILL",
                    AppLiveEvent(DriverListEntity(content = it.absolutePath, status = mBinding.viewPager.currentItem)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BillListManager.clearAll()
    }

    /**
     * With no current task, nothing changes and both ids keep their earlier values. A missing
     * plate or line description shows "--".
     */
    private fun loadCurrentTask() {
        DriverHomeTaskHolder.getCurrentTask()?.let {
            carId = it.car?.id
            taskId = it.id
            mBinding.tvLpn.text = it.car?.lpn.nonEmptyOrDefault("--")
            mBinding.tvLineDesc.text = it.lineDesc.nonEmptyOrDefault("--")
        }
    }

    inner class BillActions {
        /**
         * The tab matching target gets the primary colour and background, the other three get the
         * accent ones, and then the pager moves. For example, target 2 highlights only the
         * road-bridge tab and shows the third fragment.
         */
        fun switchTab(target: Int) {
            mBinding.tvTabOil.setTextColor(
                if (target == 0) {
                    ResourceUtils.getColor(R.color.app_ff00C2C3)
                } else {
                    ResourceUtils.getColor(R.color.app_ff1C2432)
                }
            )
            mBinding.tvTabStop.setTextColor(
                if (target == 1) {
                    ResourceUtils.getColor(R.color.app_ff00C2C3)
                } else {
                    ResourceUtils.getColor(R.color.app_ff1C2432)
                }
            )
            mBinding.tvTabRoadBridge.setTextColor(
                if (target == 2) {
                    ResourceUtils.getColor(R.color.app_ff00C2C3)
                } else {
                    ResourceUtils.getColor(R.color.app_ff1C2432)
                }
            )
            mBinding.tvTabOther.setTextColor(
                if (target == 3) {
                    ResourceUtils.getColor(R.color.app_ff00C2C3)
                } else {
                    ResourceUtils.getColor(R.color.app_ff1C2432)
                }
            )
            mBinding.tvTabOil.setBackgroundResource(
                if (target == 0) {
                    R.drawable.app_bg_tab_primary
                } else {
                    R.drawable.app_bg_tab_accent
                }
            )
            mBinding.tvTabStop.setBackgroundResource(
                if (target == 1) {
                    R.drawable.app_bg_tab_primary
                } else {
                    R.drawable.app_bg_tab_accent
                }
            )
            mBinding.tvTabRoadBridge.setBackgroundResource(
                if (target == 2) {
                    R.drawable.app_bg_tab_primary
                } else {
                    R.drawable.app_bg_tab_accent
                }
            )
            mBinding.tvTabOther.setBackgroundResource(
                if (target == 3) {
                    R.drawable.app_bg_tab_primary
                } else {
                    R.drawable.app_bg_tab_accent
                }
            )
            mBinding.viewPager.currentItem = target

        }

        fun openRelevanceTask() {
            NavigationUtils.toDriverRelevanceTaskActivity(this@DriverBillActivity)
        }

        /**
         * 保存账单
         */
        fun submitBill() {
            // Returns fee groups, each with a type and a list of field beans. An empty result
            // stops with a toast and saves nothing.
            val list = mViewModel.getIncompleteItems()
            if (list.isEmpty()) {
                ToastUtils.s("暂无可保存费用")
                return
            }
            // 必填项未填写时按费用类型提示
            list.forEach {
                // The return statements leave submitBill itself, because forEach is inline, so the
                // first required empty field stops the whole submit. Only the listed keys block
                // it. For example, a type 3 group with a required empty "otherExplain" toasts and
                // returns, while a required empty field under another key lets the submit go
                // through.
                it.list?.forEach { bean ->
                    if (bean.isRequired == true && bean.content.get().isNullOrEmpty()) {
                        when(it.type){
                            0 ->{
                                when (bean.mapKey) {
                                    "oilTime",
                                    "oilType",
                                    "cost",
                                    "oilQuantity" -> {
                                        ToastUtils.s("加油费项有必填项未填写")
                                        return
                                    }
                                }
                            }
                            1 ->{
                                when (bean.mapKey) {
                                    "cost" -> {
                                        ToastUtils.s("路桥费项有必填项未填写")
                                        return
                                    }
                                }
                            }
                            2 ->{
                                when (bean.mapKey) {
                                    "cost" -> {
                                        ToastUtils.s("停车费项有必填项未填写")
                                        return
                                    }
                                }
                            }
                            3 ->{
                                when (bean.mapKey) {
                                    "otherExplain",
                                    "cost" -> {
                                        ToastUtils.s("其他费用项有必填项未填写")
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            when (billType) {
                -1, 0 ->  {
                    // The confirmation path runs only when both ids are null. Cancelling the
                    // dialog saves nothing. If just one id is set, the transport call is made with
                    // the other as null.
                    if(taskId == null && carId == null) {
                        SystemDialog(this@DriverBillActivity).setTitleText("提交票据").setDescText("未绑定任务的费用，将保存至普通单据，确认提交吗？")
                            .setListener(object : SystemDialog.ButtonClickListener {
                                override fun onConfirm() {
                                    mViewModel.saveBillList(list)
                                }
                            }).show()
                    }else {
                        mViewModel.submitTransportBill(taskId,carId,list)
                    }
                }
                // Mode 1 saves without a dialog. Any mode other than -1, 0 or 1 passes validation
                // but submits nothing.
                1 -> mViewModel.saveBillList(list)
            }
        }
    }
}
