/*
 * Shows the driver's current tasks in a paged pull-to-refresh list and sends row actions either to
 * other screens or to view-model requests. initListener builds the adapter and wires the refresh
 * layout, then asks for the first page. initView's observers fill the adapter, update single rows
 * with remaining mileage and time, and turn the view model's state signals into pageData values.
 * The noMoreData flag is shared by the no-more observer, the load-more handler and every refresh
 * path. Two event channels and returning to the screen trigger a full reload.
 */
package cn.com.quamerel.superfleet.driver.ui.home

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import cn.com.quamerel.superfleet.driver.R
import app.driver.home.DriverHomeTaskHolder
import app.event.AppLiveEventBus
import app.network.RequestState
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBeforeOneBinding
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverHomeAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.scwang.smartrefresh.layout.api.RefreshLayout

class DriverBeforeOneFragment : BaseMvvmFragment<FragmentDriverBeforeOneBinding, DriverHomeViewModel>() {

    /**
     * Created in initListener; every observer in initView uses it, so it must exist before any
     * observed value arrives.
     */
    private lateinit var mAdapter: DriverHomeAdapter
    override fun provideViewModel(): DriverHomeViewModel {
        return obtainViewModel(DriverHomeViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_driver_before_one
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    /**
     * Shares reloadTaskList with onVisibleAgain and the task event channel, so every reload clears
     * the paging state the same way.
     */
    override fun onReload() {
        reloadTaskList()
    }

    override fun needLazyLoad(): Boolean {
        return true
    }

    /**
     * Left empty: the first request is made by refreshCurrentTasks at the end of the listener
     * setup.
     */
    override fun loadData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Each result stops both spinners; isFirstCurrentPage chooses between replacing and
        // appending, so a result after a refresh replaces the rows and one after
        // loadNextCurrentPage is added to them.
        mViewModel.getCurrentTasks().observe(this) {
            mBinding.srLayoutView.finishRefresh()
            mBinding.srLayoutView.finishLoadMore()
            if (mViewModel.isFirstCurrentPage()) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
        }

        mViewModel.getMileage().observe(this) {
            // The row is found by the task id in the pair, not by position; if that id is no
            // longer in the data, indexOfFirst gives -1 and nothing changes.
            selectedPosition = mAdapter.data?.indexOfFirst { m -> m.id == it?.first } ?: -1
            if (it?.second != null && selectedPosition != -1) {
                mAdapter.data?.let { models ->
                    models[selectedPosition].remainingMileage = it.second?.key
                    models[selectedPosition].TimeRemaining = it.second?.value
                    models[selectedPosition].isLoadingRemaining = true
                    // Only this row is rebound, with the key as remaining mileage and the value as
                    // remaining time.
                    mAdapter.notifyItemChanged(selectedPosition)
                }
            }
        }

        mViewModel.getTaskDetail().observe(this) {
            // Any task-detail result, which follows a state-5 primary action, calls autoRefresh,
            // and that runs onRefresh and reloads the first page.
            mBinding.srLayoutView.autoRefresh()
        }
        mViewModel.states.emptyState.observe(this) {
            mViewModel.pageData.value = LoadPageDao(
                RequestState.Failure,
                "您当前没有任务",
                R.drawable.ic_error_task,
            )
        }
        mViewModel.states.dataLoaded.observe(this) {
            mViewModel.pageData.value = LoadPageDao(
                RequestState.Idle,
            )
        }

        // A false value only stops the spinners; a true one also marks the page as Success.
        mViewModel.states.refreshing.observe(this) {
            mBinding.srLayoutView.finishRefresh()
            mBinding.srLayoutView.finishLoadMore()
            if (it) {
                mViewModel.pageData.value = LoadPageDao(
                    RequestState.Success,
                )
            }
        }

        // Once set, load-more skips the request until a refresh or reload clears the flag.
        mViewModel.states.noMoreState.observe(this) {
            noMoreData = true
            mBinding.srLayoutView.finishLoadMoreWithNoMoreData()
        }

        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_TASK").observe(this) {
            reloadTaskList()
        }
    }

    /**
     * 处理回调事件
     */
    override fun initListener() {
        super.initListener()

        ensureLoadService(mBinding.srLayoutView)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter = DriverHomeAdapter(requireActivity())
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
        mBinding.srLayoutView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The layout's no-more state and the flag are cleared together; if only one were
                // cleared, onLoadMore would keep closing without a request.
                mBinding.srLayoutView.resetNoMoreData()
                noMoreData = false
                mViewModel.refreshCurrentTasks()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // While the flag is set, the gesture is closed at once and no page is requested.
                if (noMoreData) {
                    mBinding.srLayoutView.finishLoadMore()
                    mBinding.srLayoutView.finishLoadMoreWithNoMoreData()
                } else {
                    mViewModel.loadNextCurrentPage()
                }
            }
        })

        mViewModel.refreshCurrentTasks()

        mAdapter.setClickListener(object : DriverHomeAdapter.ClickListener {
            override fun onTaskAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity) {
                // For state 5, this action only loads the task detail. Other states store the row
                // in DriverHomeTaskHolder before opening the bill screen. A null id does nothing.
                if (state == 5) {
                    mViewModel.loadTaskDetail(id)
                } else {
                    id?.let {
                        DriverHomeTaskHolder.setCurrentTask(data)

                        NavigationUtils.toDriverBillActivity(
                            requireActivity(),
                            id = it
                        )
                    }
                }
            }

            override fun onTaskLoad(position: Int, id: Int?) {
                // Marked before the request so that the row counts as loading at once.
                mAdapter.data?.get(position)?.isLoadingRemaining = true
                // asked after the bind that calls this, so the answer never changes a row mid-layout
                mBinding.recyclerView.post { mViewModel.loadSurplusMileage(id) }
            }

            override fun onTaskStateAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity) {
                if (state == 5) {
                    // Rejecting a task asks for confirmation first
                    SystemDialog(requireContext()).setTitleText("拒绝任务")
                        .setDescText("任务拒绝后将通知后台管理员，进行重新分派。您确认拒绝吗？").setListener(
                            RejectTaskCallback(this@DriverBeforeOneFragment, id)
                        ).show()
                } else {
                    // A null id skips both the holder update and the navigation.
                    id?.let {
                        DriverHomeTaskHolder.setCurrentTask(data)
                        NavigationUtils.toDriverReceiptActivity(
                            requireContext(), it
                        )
                    }
                }
            }

            override fun onRoutePointClick(data: DriverHomeCurrentTaskEntity) {
                NavigationUtils.toTaskActivity(requireActivity(), data.id, data)
            }
        })

        // Opens the same task screen as tapping a route point.
        mAdapter.setFunctionListener { _, data ->
            NavigationUtils.toTaskActivity(requireActivity(), data.id, data)
        }

        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_UPLOAD_RECEIPT").observe(this) {
            // Unlike reloadTaskList, this resets the page and refetches without clearing
            // noMoreData or the layout's no-more state.
            mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
            mViewModel.refreshCurrentTasks()
        }
    }

    override fun onVisibleAgain() {
        reloadTaskList()
    }

    /**
     * The order matters: the no-more state is cleared before the Empty page and the first-page
     * request.
     */
    fun reloadTaskList() {
        mBinding.srLayoutView.resetNoMoreData()
        noMoreData = false
        mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
        mViewModel.refreshCurrentTasks()
    }

    /**
     * Set by the no-more observer, read by onLoadMore, and cleared by onRefresh and
     * reloadTaskList.
     */
    private var noMoreData = false
    /**
     * Written only by the mileage observer; it holds the last matched row index, or -1.
     */
    private var selectedPosition = -1

    /**
     * Keeps the fragment and the task id so that confirming the reject dialog sends loadTaskStatus
     * through the fragment's view model.
     */
    class RejectTaskCallback(private val fragment: DriverBeforeOneFragment, private val id: Int?) :
        SystemDialog.ButtonClickListener {
        override fun onConfirm() {
            fragment.mViewModel.loadTaskStatus(id)
        }
    }
}
