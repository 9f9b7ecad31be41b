/*
 * Shows a paged, pull-to-refresh list of driver transport receipts, loaded through
 * DriverBookkeepingViewModel with the fixed status list in selectedIds. Lazy first load,
 * pull-to-refresh, reloadBills and bill-change events all request a fresh first page, while
 * load-more asks for the next page. LiveData observers send results back into the adapter, the
 * refresh layout indicators and the view model's pageData state. Adapter callbacks open other
 * screens, toggle selection, or confirm deletion through SystemDialog; a confirmed deletion ends
 * in reviseResult, which triggers a full reload.
 */
package cn.com.quamerel.superfleet.driver.ui.bookkeeping

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.network.RequestState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.DriverListEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverTaskReceiptBinding
import cn.com.quamerel.superfleet.driver.ui.bookkeeping.adapter.DriverTaskReceiptAdapter
import cn.com.quamerel.superfleet.driver.ui.widgets.dialog.SystemDialog
import cn.com.quamerel.superfleet.driver.utils.NavigationUtils
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import com.base.utils.ToastUtils

    class DriverTaskReceiptFragment : BaseMvvmFragment<FragmentDriverTaskReceiptBinding, DriverBookkeepingViewModel>() {
        override fun layoutId(): Int = R.layout.fragment_driver_task_receipt
        /**
         * The single-element list is passed unchanged to every refresh and next-page request, so
         * all pages use the same status filter.
         */
        private val selectedIds: ArrayList<Int> = arrayListOf(0)

        private lateinit var mAdapter: DriverTaskReceiptAdapter

        override fun needLazyLoad(): Boolean = true

        override fun provideViewModel(): DriverBookkeepingViewModel = obtainViewModel(DriverBookkeepingViewModel::class.java)

        override fun getDataBindingConfig(): DataBindingConfig? = null

        override fun loadData() {
            mViewModel.refreshTransportByStatus(selectedIds)
        }

        override fun onReload() {
            reloadBills()
        }

        override fun initView() {
            super.initView()
            // Registers refreshLayout with the base class's load service, which is driven through
            // mViewModel.pageData elsewhere in this class.
            ensureLoadService(mBinding.refreshLayout)
            (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            mAdapter = DriverTaskReceiptAdapter()
            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            mBinding.recyclerView.adapter = mAdapter
            mBinding.imageView.setOnClickListener { onBillAddClick(it) }
            // Status values 0 and -1 in the event payload trigger a reload; any other status is
            // ignored by onBillChanged.
            AppLiveEventBus.getChannel("EVENT_APP_DRIVER_BILL_REFRESH").observe(this) { onBillChanged(it) }
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Clears an earlier finishLoadMoreWithNoMoreData so load-more works again
                    // after the list restarts from page one.
                    mBinding.refreshLayout.resetNoMoreData()
                    mViewModel.refreshTransportByStatus(selectedIds)
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    mViewModel.loadNextTransportPage(selectedIds)
                }
            })

            // Both indicators are finished because this observer does not know whether a refresh
            // or a load-more produced the data. A first page replaces the adapter's contents;
            // later pages are appended.
            mViewModel.transportListLiveData.observe(this) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                if (mViewModel.isTransportFirstPage()) {
                    mAdapter.setData(it)
                } else {
                    mAdapter.addData(it)
                }
            }

            mViewModel.states.emptyState.observe(this) {
                mViewModel.pageData.value = LoadPageDao(state = RequestState.Failure, msg = "您当前没有账单", imgId = R.drawable.app_svg_empty_data)
            }

            mViewModel.states.dataLoaded.observe(this) {
                mViewModel.pageData.value = LoadPageDao(state = RequestState.Idle)
            }

            // Stops both indicators whatever the value; only true also switches pageData to
            // Success.
            mViewModel.states.refreshing.observe(this) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                if (it)
                    mViewModel.pageData.value = LoadPageDao(state = RequestState.Success, imgId = R.drawable.app_svg_empty_data)
            }

            mViewModel.states.noMoreState.observe(this) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // Fires after reviseTransport, such as a confirmed deletion, and reloads from page one
            // so the removed receipt disappears.
            mViewModel.reviseResult.observe(this) {
                reloadBills()
            }

            mAdapter.setListener(object : DriverTaskReceiptAdapter.TaskReceiptClickListener {
                override fun onReceiptClick(position: Int, id: Int?) {
                    // The dialog and its callback are only built for a non-null id; a null id
                    // shows a toast instead.
                    if (id != null) {
                        SystemDialog(this@DriverTaskReceiptFragment.requireContext())
                            .setTitleText("删除单据")
                            .setDescText("您确认删除单据吗？")
                            .setListener(
                                DeleteConfirmCallback(this@DriverTaskReceiptFragment, id)
                            ).show()
                    } else {
                        ToastUtils.s("单据异常")
                    }
                }

                // Opens the bill-details screen with the id, which may be null, and a fixed 0
                // argument.
                override fun onCancelClick(position: Int, id: Int?) {
                    NavigationUtils.toDriverBillDetailsActivity(this@DriverTaskReceiptFragment.requireContext(),id, 0)
                }

                // Opens the transport bill edit screen with the same id and 0 arguments.
                override fun onDetailClick(position: Int, id: Int?) {
                    NavigationUtils.toDriverTransportEditBillActivity(this@DriverTaskReceiptFragment.requireContext(), id, 0)
                }

                override fun onSelectClick(position: Int, data: DriverTransportListEntity) {
                    // Flips the flag on the list item in place and redraws only that row; with
                    // change animations disabled in initView, the row does not flash.
                    data.isSelect = !data.isSelect
                    mAdapter.notifyItemChanged(position)
                }
            })
        }

        /**
         * 获取账单
         */
        fun getBillData(): List<DriverTransportListEntity>? = mAdapter.getData()

        /**
         * 添加账单
         */
        private fun onBillAddClick(v: View) {
            NavigationUtils.toDriverBillActivity(requireActivity(), -1)
        }

        /**
         * 事件改变
         */
        private fun onBillChanged(event: AppLiveEvent) {
            // The cast throws if the event payload is not a DriverListEntity.
            val data = event.data as DriverListEntity
            when (data.status) {
                0 -> {
                    reloadBills()
                }
                -1 -> {
                    reloadBills()
                }
            }
        }

        /**
         * 加载分页数据
         */
        fun reloadBills() {
            mBinding.refreshLayout.resetNoMoreData()
            // Sets pageData to Empty before the request so the load service state is reset;
            // observers later move it to Idle, Success or the empty-bill page.
            mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
            mViewModel.refreshTransportByStatus(selectedIds)
        }

        /**
         * A nested class rather than an inner one, so it keeps an explicit fragment reference to
         * reach mViewModel.
         */
        class DeleteConfirmCallback(
            private val fragment: DriverTaskReceiptFragment,
            private val id: Int?
        ) : SystemDialog.ButtonClickListener {
            override fun onConfirm() {
                // The result arrives on reviseResult, whose observer in initView reloads the list.
                fragment.mViewModel.reviseTransport(id)
            }
        }

    }
