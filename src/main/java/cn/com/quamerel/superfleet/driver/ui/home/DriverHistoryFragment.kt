/*
 * Shows the driver's history tasks as a paged, pull-to-refresh list backed by DriverHomeViewModel.
 * Refresh and load-more gestures call the view model, which owns the page counter. The history
 * observer replaces the adapter contents when the counter is at page 1 and appends otherwise.
 * State channels from the view model close the spinners and set the page overlay through pageData.
 * noMoreData holds back page requests until a refresh, a reload, a return to visibility or the
 * task event clears it.
 */
package cn.com.quamerel.superfleet.driver.ui.home

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverHistoryBinding
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverHomeAdapter
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import app.event.AppLiveEventBus
import app.network.RequestState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.driver.home.DriverHomeTaskHolder

internal class DriverHistoryFragment : BaseMvvmFragment<FragmentDriverHistoryBinding, DriverHomeViewModel>() {

    // Set once the view model reports that no further pages exist
    private var noMoreData: Boolean = false

    /**
     * Built in initListener before the first request is sent, because the history observer writes
     * into it.
     */
    private lateinit var mAdapter: DriverHomeAdapter

    override fun loadData() {}
    override fun getDataBindingConfig(): DataBindingConfig? = null
    override fun layoutId(): Int = R.layout.fragment_driver_history
    override fun needLazyLoad(): Boolean = true

    override fun provideViewModel(): DriverHomeViewModel = obtainViewModel(DriverHomeViewModel::class.java)

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        // Both spinners are finished because one result answers either gesture.
        // loadNextHistoryPage increments the counter before it requests, so page 2 or later
        // appends to the list while page 1 replaces it.
        mViewModel.getHistoryTasks().observe(this) { dates ->
            mBinding.apply {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (mViewModel.isFirstHistoryPage()) mAdapter.setData(dates) else mAdapter.addData(dates)
            }
        }

        mViewModel.states.emptyState.observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Failure, msg = "您当前没有任务", imgId = R.drawable.c_res_dah)
        }

        mViewModel.states.dataLoaded.observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Idle)
        }

        // The spinners stop on either value, and only true switches the overlay to Success.
        mViewModel.states.refreshing.observe(this) {
            mBinding.apply {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (it) mViewModel.pageData.value = LoadPageDao(RequestState.Success)
            }
        }

        mViewModel.states.noMoreState.observe(this) {
            // This stays true until a refresh clears it. While it is set, onLoadMore finishes at
            // once and sends no request.
            noMoreData = true
            mBinding.apply {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_TASK").observe(this) { refreshData() }
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            ensureLoadService(refreshLayout)
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            mAdapter = DriverHomeAdapter(requireActivity())
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mAdapter
            }
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Clears the footer and the local flag before requesting page 1. Unlike
                    // refreshData, the overlay is not reset, so the list stays visible during the
                    // pull.
                    mBinding.apply { refreshLayout.resetNoMoreData() }
                    noMoreData = false
                    mViewModel.refreshHistoryTasks()

                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // With no more pages, the gesture is closed at once and the no-more footer is
                    // shown again, and no request is sent.
                    if (noMoreData) {
                        mBinding.refreshLayout.finishLoadMore()
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else mViewModel.loadNextHistoryPage()
                }
            })

            mViewModel.refreshHistoryTasks()

            mAdapter.setClickListener(object : DriverHomeAdapter.ClickListener {
                override fun onRoutePointClick(data: DriverHomeCurrentTaskEntity) {
                    NavigationUtils.toTaskActivity(requireActivity(), data.id, data)
                }

                override fun onTaskAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity) {
                    // A null id ends the click with nothing stored or opened, here and in
                    // onTaskStateAction. Otherwise the task is put in the shared holder before the
                    // next screen opens.
                    id?.let {
                        DriverHomeTaskHolder.setCurrentTask(data)
                        NavigationUtils.toDriverBillActivity(requireActivity(), id = id)
                    }
                }

                override fun onTaskStateAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity) {
                    id?.let {
                        DriverHomeTaskHolder.setCurrentTask(data)
                        NavigationUtils.toDriverReceiptActivity(requireContext(), id)
                    }
                }
            })
            mAdapter.setFunctionListener { _: Int, data: DriverHomeCurrentTaskEntity ->
                NavigationUtils.toTaskActivity(requireActivity(), data.id, data)
            }
        }

        // After a receipt upload, the overlay goes back to Empty and page 1 is requested.
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_UPLOAD_RECEIPT").observe(this) {
            mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
            mViewModel.refreshHistoryTasks()
        }
    }

    override fun onVisibleAgain() {
        refreshData()
    }

    override fun onReload() {
        refreshData()
    }

    /**
     * Full reload, used on reload, on becoming visible again and on the task event. It clears the
     * no-more state in both the layout and the flag, resets the overlay, then requests page 1.
     */
    fun refreshData() {
        mBinding.refreshLayout.resetNoMoreData()
        noMoreData = false
        mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
        mViewModel.refreshHistoryTasks()
    }
}
