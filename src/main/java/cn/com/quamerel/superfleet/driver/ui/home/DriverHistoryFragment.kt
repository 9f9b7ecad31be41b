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
import refreshapi.Resource
import refreshlistener.RefreshLoadMoreCallback
import app.driver.home.DriverHomeTaskHolder

internal class DriverHistoryFragment : BaseMvvmFragment<FragmentDriverHistoryBinding, DriverHomeViewModel>() {

    // Set once the view model reports that no further pages exist
    private var noMoreData: Boolean = false

    private lateinit var mAdapter: DriverHomeAdapter

    override fun loadData() {}
    override fun getDataBindingConfig(): DataBindingConfig? = null
    override fun getLayoutId(): Int = R.layout.fragment_driver_history
    override fun needLazyLoad(): Boolean = true

    override fun provideViewModel(): DriverHomeViewModel = obtainViewModel(DriverHomeViewModel::class.java)

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        // When historyPage is 1 (a refresh or the first load), the result replaces the adapter's
        // data. Any later page is appended to it.
        viewModel.getHistoryTasks().observe(this) { dates ->
            mBinding.apply {
                srLayoutView.r()
                srLayoutView.m()
                if (viewModel.isLastHistoryPage()) mAdapter.setData(dates) else mAdapter.addData(dates)
            }
        }

        // The no-data page with this message appears only when the view model signals emptyTasks.
        // An empty list arriving from getHistoryTasks does not show it.
        viewModel.states.emptyTasks.observe(this) {
            viewModel.pageData.value = LoadPageDao(RequestState.NoData, message = "您当前没有任务", imageRes = R.drawable.c_res_dah)
        }

        viewModel.states.idle.observe(this) {
            viewModel.pageData.value = LoadPageDao(RequestState.Idle)
        }

        viewModel.states.refreshFinish.observe(this) {
            mBinding.apply {
                srLayoutView.r()
                srLayoutView.m()
                // The refresh indicators are finished on every signal, but the page switches to
                // Success only when the value is true.
                if (it) viewModel.pageData.value = LoadPageDao(RequestState.Success)
            }
        }

        viewModel.states.loadMore.observe(this) {
            // This stays true until onRefresh clears it. While it is set, onLoadMore finishes at
            // once and sends no request.
            noMoreData = true
            mBinding.apply {
                srLayoutView.q()
            }
        }
        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_TASK").observe(this) { refreshData() }
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            setRefreshHeader(srLayoutView)
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // mAdapter must be assigned before the first history emission reaches the observer
            // registered in initView.
            mAdapter = DriverHomeAdapter(requireActivity())
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mAdapter
            }
            srLayoutView.I(object : RefreshLoadMoreCallback {
                override fun onRefresh(refreshlayout: Resource?) {
                    mBinding.apply { srLayoutView.E() }
                    noMoreData = false
                    viewModel.refreshHistoryTasks()

                }

                override fun onLoadMore(refreshlayout: Resource?) {
                    if (noMoreData) {
                        mBinding.srLayoutView.m()
                        mBinding.srLayoutView.q()
                    } else viewModel.loadNextHistoryPage()
                }
            })

            // The first page is requested only after the refresh and load-more callback is
            // attached.
            viewModel.refreshHistoryTasks()

            mAdapter.setClickListener(object : DriverHomeAdapter.ClickListener {
                override fun onRoutePointClick(data: DriverHomeCurrentTaskEntity) {
                    NavigationUtils.toTaskActivity(requireActivity(), data.id, data)
                }

                override fun onTaskAction(state: Int?, id: Int?, data: DriverHomeCurrentTaskEntity) {
                    // Actions with a null id are ignored. The entity goes to DriverHomeTaskHolder
                    // before navigating, because only the id is passed on.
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

        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_UPLOAD_RECEIPT").observe(this) {
            // The page state is reset to Empty before reloading from page 1, the same as
            // refreshData does.
            viewModel.pageData.value = LoadPageDao(RequestState.Empty)
            viewModel.refreshHistoryTasks()
        }
    }

    override fun onVisibleAgain() {
        refreshData()
    }

    override fun onReload() {
        refreshData()
    }

    fun refreshData() {
        mBinding.srLayoutView.E()
        viewModel.pageData.value = LoadPageDao(RequestState.Empty)
        viewModel.refreshHistoryTasks()
    }
}
