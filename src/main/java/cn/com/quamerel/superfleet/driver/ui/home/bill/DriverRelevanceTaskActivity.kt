/*
 * Lets the driver pick one task from a paged list and then acts on the choice, in the mode the
 * extras give. onSetupComplete builds the list, hooks pull-to-refresh and load-more to the view
 * model and starts the first load. onViewReady turns the view model's pages and states into list
 * contents and page states. A tap goes through onTaskSelected, which either stores the task and
 * closes at once or submits the receipts and closes only when operateResult reports back.
 */
package cn.com.quamerel.superfleet.driver.ui.home.bill

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.driver.home.DriverHomeTaskHolder
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.network.RequestState
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverRelevanceTaskBinding
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverRelevanceTaskAdapter
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 关联任务：列出司机的任务，选中一个任务。
 * 类型 -1（账单页面）：选中的任务交给 DriverHomeTaskHolder，通知账单页面刷新任务信息后关闭；
 * 类型 1（通用单据）：把 INTENT_KEY_DATA 中的单据 id 合并提交到选中任务，通知通用单据列表刷新后关闭。
 */
class DriverRelevanceTaskActivity :
    BaseMvvmActivity<ActivityDriverRelevanceTaskBinding, DriverBillViewModel>() {

    private lateinit var mAdapter: DriverRelevanceTaskAdapter

    /**
     * Comma-joined ids of the general receipts to attach (type 1 only).
     */
    private var billIds: String? = null

    /**
     * Any value other than 1, including this default, takes the branch that stores the selected
     * task.
     */
    private var relevanceType: Int = -1

    override fun initViewModel(): DriverBillViewModel =
        createViewModel(DriverBillViewModel::class.java)

    override fun handleExtras(extras: Bundle) {
        billIds = extras.getString("INTENT_KEY_DATA")
        // The type is put as Int?, so it arrives as a Serializable Integer or null.
        relevanceType = extras.get("INTENT_KEY_TYPE") as? Int ?: -1
    }

    override fun getLayoutId(): Int = R.layout.activity_driver_relevance_task

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun initData() {
    }

    override fun onRetry() {
        mViewModel.resetAndLoad()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Both indicators are finished because a page can come from either a refresh or a
        // load-more; the first page replaces the list and later pages are appended.
        mViewModel.taskBills.observe(this) {
            mBinding.srLayoutView.finishRefresh()
            mBinding.srLayoutView.finishLoadMore()
            if (mViewModel.isFirstPage()) mAdapter.setData(it) else mAdapter.addData(it)
        }
        mViewModel.states.emptyState.observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Empty, "您当前没有任务", R.drawable.ic_error_task)
        }
        mViewModel.states.dataLoaded.observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Success)
        }
        // A true value shows the failure page; false only stops the indicators.
        mViewModel.states.refreshing.observe(this) {
            mBinding.srLayoutView.finishRefresh()
            mBinding.srLayoutView.finishLoadMore()
            if (it) mViewModel.pageData.value = LoadPageDao(RequestState.Failure)
        }
        mViewModel.states.noMoreState.observe(this) {
            mBinding.srLayoutView.finishLoadMoreWithNoMoreData()
        }
        // Whatever value arrives, the merge event is posted and the page closes.
        mViewModel.operateResult.observe(this) {
            AppLiveEventBus.postEvent("EVENT_APP_DRIVER_TRIP_MERGE_SUBMIT", AppLiveEvent(true))
            finish()
        }
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        openPageManager(mBinding.srLayoutView, true)
        // mAdapter is lateinit and the taskBills observer reads it, so it is assigned here, before
        // the first load starts below.
        mAdapter = DriverRelevanceTaskAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.srLayoutView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The no-more-data mark left by an earlier last page is cleared first, or
                // load-more would stay off after refreshing.
                mBinding.srLayoutView.resetNoMoreData()
                mViewModel.resetAndLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadNextPage()
            }
        })
        mAdapter.setFunctionListener { _: Int, item: DriverHomeCurrentTaskEntity ->
            onTaskSelected(item)
        }
        mViewModel.pageData.value = LoadPageDao(RequestState.Loading)
        mViewModel.resetAndLoad()
    }

    private fun onTaskSelected(item: DriverHomeCurrentTaskEntity) {
        // Only the chosen row is highlighted.
        mAdapter.data?.forEach { it.isSelect = it === item }
        // A full refresh redraws both the old and the new selection.
        mAdapter.notifyDataSetChanged()
        if (relevanceType == 1) {
            // Copied to a local val so the null-or-empty check holds for the call below.
            val ids = billIds
            // An absent or empty id string, or a task without an id, shows an error toast and
            // keeps the page open with nothing sent.
            if (ids.isNullOrEmpty() || item.id == null) {
                ToastUtils.s("单据异常")
                return
            }
            mViewModel.operateBills(ids, item.id)
        } else {
            // The holder is set before the event is posted, so a receiver that reads
            // DriverHomeTaskHolder when the event arrives gets the new task.
            DriverHomeTaskHolder.setCurrentTask(item)
            AppLiveEventBus.postEvent("EVENT_APP_DRIVER_BILL_TASK_REFRESH", AppLiveEvent(true))
            finish()
        }
    }
}
