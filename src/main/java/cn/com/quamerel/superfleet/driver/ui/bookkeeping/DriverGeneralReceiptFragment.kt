/*
 * Shows the driver's batch receipts as a paged list with pull-to-refresh and load-more, and lets
 * the user edit, view, delete or select each entry. Refresh and the first lazy load call
 * reloadBatchList, and load-more calls loadNextBatchPage. The batchListLiveData observer then
 * replaces or appends adapter data, depending on isBatchFirstPage. The view model's state flags
 * become LoadPageDao values on pageData and finish calls on the refresh layout. Bus events and
 * delete results all go through refreshData, which clears the no-more-data flag before reloading.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverGeneralReceiptBinding
import cn.com.quamerel.superfleet.driver.ui.bookkeeping.adapter.DriverGeneralReceiptAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.network.RequestState

class DriverGeneralReceiptFragment :
    BaseMvvmFragment<FragmentDriverGeneralReceiptBinding, DriverBookkeepingViewModel>() {

    /**
     * Assigned in initView, so getBatchList throws UninitializedPropertyAccessException if called
     * before the view is set up.
     */
    private lateinit var mAdapter: DriverGeneralReceiptAdapter

    override fun layoutId() = R.layout.fragment_driver_general_receipt

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun initView() {
        super.initView()
        mAdapter = DriverGeneralReceiptAdapter(requireActivity())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.imageView.setOnClickListener {
            NavigationUtils.toDriverBillActivity(requireActivity(), 1)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Without this reset, a list that earlier hit its last page would keep blocking
                // load-more after the refresh.
                mBinding.refreshLayout.resetNoMoreData()
                mViewModel.reloadBatchList()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                mViewModel.loadNextBatchPage()
            }
        })

        mViewModel.batchListLiveData.observe(this) {
            // Both are finished because one response may end either gesture; the first page
            // replaces the adapter contents and later pages are appended.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (mViewModel.isBatchFirstPage()) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
        }

        // An empty result is shown through the Failure state carrying the no-bill message and
        // image.
        mViewModel.states.emptyState.observe(this) {
            mViewModel.pageData.value = LoadPageDao(
                state = RequestState.Failure,
                msg = "您当前没有账单",
                imgId = R.drawable.img_nodata,
            )
        }

        mViewModel.states.dataLoaded.observe(this) {
            mViewModel.pageData.value = LoadPageDao(
                state = RequestState.Idle,
            )
        }

        mViewModel.states.refreshing.observe(this) {
            // Both indicators are stopped whatever the flag's value, but only true pushes a
            // Success page state.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it) {
                mViewModel.pageData.value = LoadPageDao(
                    state = RequestState.Success,
                    imgId = R.drawable.img_nodata,
                )
            }
        }

        mViewModel.states.noMoreState.observe(this) {
            // Stops further onLoadMore callbacks until resetNoMoreData is called in onRefresh or
            // refreshData.
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }


        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL_REFRESH")
            .observe(this) {
                val result = it.data as DriverListEntity
                // Only a bill event with status 1 reloads the list; other statuses are ignored.
                if (result.status == 1) {
                    refreshData()
                }
            }

        AppLiveEventBus.getChannel("EVENT_APP_DRIVER_TRIP_MERGE_SUBMIT")
            .observe(this) {
                refreshData()
            }

        // A finished delete reloads from the first page instead of removing the row locally.
        mViewModel.deleteResult.observe(this) {
            refreshData()
        }

        mAdapter.setListener(object : DriverGeneralReceiptAdapter.OnReceiptActionListener {
            override fun onEditClick(position: Int, id: Int?) {
                NavigationUtils.toDriverTransportEditBillActivity(requireContext(), id, 1)
            }

            override fun onViewClick(position: Int, id: Int?) {
                NavigationUtils.toDriverBillDetailsActivity(requireContext(), id, 1)
            }

            override fun onDeleteClick(position: Int, id: Int?) {
                // A null id shows an error toast instead of the dialog; a valid id is deleted only
                // after the user confirms.
                id?.also {
                    SystemDialog(requireContext()).setTitleText("删除单据").setDescText("您确认删除单据吗？")
                        .setListener(object : SystemDialog.ButtonClickListener {
                            override fun onConfirm() {
                                mViewModel.deleteBatch(it)
                            }
                        }).show()
                } ?: let {
                    ToastUtils.s("单据异常")
                }
            }

            override fun onItemClick(position: Int, data: BatchListEntity) {
                // Selection is toggled on the entity itself, so the list returned by getBatchList
                // reflects it.
                data.isSelect = !data.isSelect
                mAdapter.notifyItemChanged(position)
            }
        })
    }


    override fun provideViewModel(): DriverBookkeepingViewModel {
        return obtainViewModel(DriverBookkeepingViewModel::class.java)
    }

    /**
     * With lazy loading on, loadData fetches the first page instead of initView.
     */
    override fun needLazyLoad(): Boolean = true

    override fun loadData() {
        mViewModel.reloadBatchList()
    }

    /**
     * Retrying from the load page goes through the same reset-and-reload path as bus events.
     */
    override fun onReload() {refreshData()
    }

    fun getBatchList(): List<BatchListEntity>? {
        return mAdapter.data
    }

    override fun initListener() {
        super.initListener()
        ensureLoadService(mBinding.refreshLayout)
    }

    fun refreshData() {
        // 重置刷新控件后重新加载列表
        mBinding.refreshLayout.resetNoMoreData()

        // The page state is set to Empty first, so the earlier empty or failure view is replaced
        // while the reload runs.
        mViewModel.pageData.value = LoadPageDao(
            state = RequestState.Empty,
        )
        mViewModel.reloadBatchList()
    }
}
