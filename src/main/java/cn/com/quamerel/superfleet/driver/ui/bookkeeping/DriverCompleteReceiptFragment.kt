package cn.com.quamerel.superfleet.driver.ui.bookkeeping

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback.c_2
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
import x2.h_2

/**
 * 完成单据
 */
class DriverCompleteReceiptFragment :
    BaseMvvmFragment<FragmentDriverCompleteReceiptBinding, DriverBookkeepingViewModel>() {

    private lateinit var mAdapter: DriverCompleteReceiptAdapter

    // 单据状态筛选条件
    private val statusFilter: ArrayList<Int> = arrayListOf(-9, 3, 6, 9)


    override fun onReload() {
        reloadReceipts()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_driver_complete_receipt
    }

    override fun initView() {
        super.initView()

        // Attach the load-page handling to the refresh layout before any observer below posts to
        // loadPageLiveData.
        ensureLoadService(mBinding.srLayoutView)

        // RecyclerView 设置给予防止列表闪动
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 初始化 单子Adapter
        mAdapter = DriverCompleteReceiptAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        // 刷新加载监听初始化
        mBinding.srLayoutView.I(object : c_2 {
            override fun a(refreshlayout: h_2?) {
                mBinding.srLayoutView.E()
                // Pull-to-refresh restarts from page 1 with the same status filter that paging
                // uses, so pages stay consistent.
                viewModel.refreshTransportByStatus(statusFilter)
            }

            override fun b(refreshlayout: h_2?) {
               viewModel.loadNextTransportPage(statusFilter)
            }
        })

        // 单子列表更新
        viewModel.transportListLiveData.observe(this) { pageData ->
            mBinding.srLayoutView.r()
            mBinding.srLayoutView.m()
            // The view model's counter decides whether the list is replaced or appended. A page-1
            // result replaces all rows, and later pages append to the list.
            if (viewModel.isTransportFirstPage()) {
                mAdapter.setData(pageData)
            } else {
                mAdapter.addData(pageData)
            }
        }

        // An empty result shows the load page with the no-bills message and image.
        viewModel.states.empty.observe(this){
            viewModel.loadPageLiveData.value = LoadPageDao(
                RequestState.Failure,
                "您当前没有账单",
                R.mipmap.ic_coupon_empty
            )
        }
        viewModel.states.loading.observe(this){
            viewModel.loadPageLiveData.value = LoadPageDao(RequestState.Idle)
        }
        viewModel.states.refreshFinish.observe(this){
            mBinding.srLayoutView.r()
            mBinding.srLayoutView.m()
            // The success page is posted only when the emitted value is true. Otherwise the
            // refresh and load indicators are just finished.
            if (it)
                viewModel.loadPageLiveData.value = LoadPageDao(
                    RequestState.Success,
                    backgroundRes = R.mipmap.ic_coupon_empty
                )
        }

        viewModel.states.noMoreData.observe(this){
            mBinding.srLayoutView.q()
        }
        viewModel.discardResult.observe(this) {
            // After a discard, reload from page 1 so the discarded bill's row reflects its new
            // state.
            reloadReceipts()
        }

        // ItemClick事件
        mAdapter.setClickListener(object : DriverCompleteReceiptAdapter.ItemClickListener {
            /**
             * 废弃
             */
            override fun onItemClick(position: Int, id: Int?) {
                // Without an id there is nothing to discard, so only a toast is shown.
                if (id != null) {
                    SystemDialog(requireContext())
                        .setTitleText("废弃单据")
                        .setDescText("您确认废弃单据吗？")
                        .setListener(object : SystemDialog.OnDialogClickListener {
                            override fun onConfirm() {
                                // The discard request is sent only after the user confirms.
                                viewModel.discardBill(id)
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
                NavigationUtils.toDriverBillDetailsActivity(requireContext(), id, -1)
            }
        })
    }

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun loadData() {
        viewModel.refreshTransportByStatus(statusFilter)
    }

    fun reloadReceipts() {
        mBinding.srLayoutView.E()
        // Set the load page to Empty before refreshing. Then the empty, loading and refreshFinish
        // observers drive the next state.
        viewModel.loadPageLiveData.value = LoadPageDao(RequestState.Empty)
        viewModel.refreshTransportByStatus(statusFilter)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    override fun provideViewModel(): DriverBookkeepingViewModel {
        return obtainViewModel(DriverBookkeepingViewModel::class.java)
    }

}
