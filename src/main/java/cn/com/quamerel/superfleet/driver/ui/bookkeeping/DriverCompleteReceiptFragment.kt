/*
 * Shows the driver's completed receipts as a paged, pull-to-refresh list filtered by a fixed list
 * of status codes, backed by DriverBookkeepingViewModel. The refresh layout drives the view
 * model's transport paging. The transportListLiveData observer replaces the adapter data on the
 * first page and appends it otherwise, so the view model's page counter decides which happens.
 * Empty, loaded and refreshing states are mapped to pageData values for the load-state view. A
 * no-more state closes load-more until a refresh resets it. Discarding a receipt from an item tap
 * reloads the whole list once the server confirms.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverCompleteReceiptBinding
import cn.com.quamerel.superfleet.driver.ui.bookkeeping.adapter.DriverCompleteReceiptAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils
import app.network.RequestState
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 完成单据
 */
class DriverCompleteReceiptFragment :
    BaseMvvmFragment<FragmentDriverCompleteReceiptBinding, DriverBookkeepingViewModel>() {

    private lateinit var mAdapter: DriverCompleteReceiptAdapter

    // 单据状态筛选条件
    private val statusFilter: ArrayList<Int> = arrayListOf(-9, 3, 6, 9)


    /**
     * A retry from the load-state view runs the same full reload as the one after a discard.
     */
    override fun onReload() {
        reloadReceipts()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_driver_complete_receipt
    }

    override fun initView() {
        super.initView()

        ensureLoadService(mBinding.refreshLayout)

        // RecyclerView 设置给予防止列表闪动
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 初始化 单子Adapter
        mAdapter = DriverCompleteReceiptAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        // 刷新加载监听初始化
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Clears a previous no-more-data mark so load-more works again once the list
                // restarts at page 1.
                mBinding.refreshLayout.resetNoMoreData()
                mViewModel.refreshTransportByStatus(statusFilter)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
               // The view model advances its page counter before fetching, so the observer below
               // appends these rows.
               mViewModel.loadNextTransportPage(statusFilter)
            }
        })

        // 单子列表更新
        mViewModel.transportListLiveData.observe(this) { pageData ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Example: after two load-mores the counter is 3, so page 3 rows are appended. After a
            // pull-to-refresh it is 1, and the adapter holds only that page.
            if (mViewModel.isTransportFirstPage()) {
                mAdapter.setData(pageData)
            } else {
                mAdapter.addData(pageData)
            }
        }

        mViewModel.states.emptyState.observe(this){
            // An empty result shows the "您当前没有账单" message with the empty image, tagged as Failure.
            mViewModel.pageData.value = LoadPageDao(
                RequestState.Failure,
                "您当前没有账单",
                R.mipmap.ic_coupon_empty
            )
        }
        mViewModel.states.dataLoaded.observe(this){
            mViewModel.pageData.value = LoadPageDao(RequestState.Idle)
        }
        mViewModel.states.refreshing.observe(this){
            // Both finish calls run on every emission, so the header or footer also stops after a
            // failed request. Only a true value switches pageData to Success with the empty image.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it)
                mViewModel.pageData.value = LoadPageDao(
                    RequestState.Success,
                    imgId = R.mipmap.ic_coupon_empty
                )
        }

        mViewModel.states.noMoreState.observe(this){
            // Load-more stays closed until resetNoMoreData runs on refresh or reload.
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        mViewModel.discardResult.observe(this) {
            reloadReceipts()
        }

        // ItemClick事件
        mAdapter.setClickListener(object : DriverCompleteReceiptAdapter.ItemClickListener {
            /**
             * 废弃
             */
            override fun onItemClick(position: Int, id: Int?) {
                // A null id cannot be discarded, so the user gets the "单据异常" toast instead of the
                // confirm dialog.
                if (id != null) {
                    SystemDialog(requireContext())
                        .setTitleText("废弃单据")
                        .setDescText("您确认废弃单据吗？")
                        .setListener(object : SystemDialog.ButtonClickListener {
                            override fun onConfirm() {
                                // The list is refreshed by the discardResult observer, not here,
                                // so it reloads only after the server reports success.
                                mViewModel.discardBill(id)
                            }
                        })
                        .show()
                }else{
                    ToastUtils.s("单据异常")
                }
            }

            /**
             * 跳转详情
             */
            override fun onItemLongClick(position: Int, id: Int?) {
                // The id is passed on even when null, and the last argument is always -1.
                NavigationUtils.toDriverBillDetailsActivity(requireContext(), id, -1)
            }
        })
    }

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun loadData() {
        mViewModel.refreshTransportByStatus(statusFilter)
    }

    fun reloadReceipts() {
        mBinding.refreshLayout.resetNoMoreData()
        // pageData is set to Empty before the request. The refresh then resets the counter to 1,
        // so the reply replaces the adapter contents.
        mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
        mViewModel.refreshTransportByStatus(statusFilter)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun provideViewModel(): DriverBookkeepingViewModel {
        return obtainViewModel(DriverBookkeepingViewModel::class.java)
    }

}
