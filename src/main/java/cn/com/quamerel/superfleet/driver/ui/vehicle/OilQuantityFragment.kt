/*
 * Shows a paged list of refuelling records for one vehicle identifier over a start–end time range,
 * held in a RecyclerView inside a pull-to-refresh layout. The identifier and range arrive as
 * Bundle arguments and are passed unchanged to the view model's refresh and loadNextPage calls.
 * View-model outputs come back through LiveData observers: list pages are either replaced or
 * appended, state signals are turned into page states, and each page-size value is posted on the
 * app event bus. Changing the range through updateTimeRange clears the paging state and reloads
 * from the first page.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.FragmentOilQuantityBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.EnergyRefuelNumAdapter
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.network.RequestState
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 加油数
 */
class OilQuantityFragment : BaseMvvmFragment<FragmentOilQuantityBinding, EnergyConsumptionAnalysisViewModel>(){

    /**
     * Created in initView, so it must not be used before the view is set up.
     */
    private lateinit var mEnergyRefuelNumAdapter: EnergyRefuelNumAdapter

    private var vin: String ?= null

    /**
     * Starts empty but is replaced by the argument value, which may be null, and later by
     * updateTimeRange.
     */
    private var startTime: String? = ""

    private var endTime: String? = ""

    companion object {
        /**
         * These keys must match the ones read in handleArguments, or the fields stay at their
         * defaults.
         */
        fun newInstance(vin: String?, startTime: String, endTime: String): OilQuantityFragment {
            return OilQuantityFragment().apply {
                arguments = Bundle().apply {
                    putString("INTENT_KEY_VIN", vin)
                    putString("INTENT_KEY_START", startTime)
                    putString("INTENT_KEY_END", endTime)
                }
            }
        }
    }

    /**
     * Clears the no-more-data flag and sets the page to Empty before refreshing, so load-more
     * works again after a reload.
     */
    override fun onReload() {
        super.onReload()
        mBinding.refreshLayout.resetNoMoreData()
        mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
        mViewModel.refresh(vin, startTime, endTime)
    }

    override fun needLazyLoad(): Boolean {
        return true
    }

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        with(bundle) {
            vin = getString("INTENT_KEY_VIN")
            startTime = getString("INTENT_KEY_START")
            endTime = getString("INTENT_KEY_END")
        }
    }

    override fun loadData() {
        mViewModel.refresh(vin, startTime, endTime)
    }

    override fun initView() {
        super.initView()
        mViewModel.refresh(vin, startTime, endTime)

        mEnergyRefuelNumAdapter = EnergyRefuelNumAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mEnergyRefuelNumAdapter
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                mBinding.refreshLayout.resetNoMoreData()
                mViewModel.refresh(vin, startTime, endTime)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                mViewModel.loadNextPage(vin, startTime, endTime)
            }

        })

        // Both finish calls run because one observer serves both pull-to-refresh and load-more.
        // isFirstPage picks whether to replace or append, and a null value leaves the list
        // unchanged.
        mViewModel.traceListLiveData.observe(this) { it ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            it?.let {
                if (mViewModel.isFirstPage()) {
                    mEnergyRefuelNumAdapter.setData(it)
                } else {
                    mEnergyRefuelNumAdapter.addData(it)
                }
            }
        }

        // An empty result is shown as a Failure page with a message and icon, not as an empty
        // list.
        mViewModel.states.emptyState.observe(this) {
            mViewModel.pageData.value =
                LoadPageDao(RequestState.Failure, "暂无数据", R.drawable.ic_empty_app)
        }

        mViewModel.states.dataLoaded.observe(this) {
            mViewModel.pageData.value =
                LoadPageDao(RequestState.Idle)
        }

        // Only a true value switches the page to Success; either value still stops the refresh and
        // load-more animations.
        mViewModel.states.refreshing.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it) {
                mViewModel.pageData.value =
                    LoadPageDao(RequestState.Success)
            }
        }

        // Load-more stays disabled until resetNoMoreData runs in onRefresh, onReload or
        // updateTimeRange.
        mViewModel.states.noMoreState.observe(this) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        // 通知加油次数
        mViewModel.pageSizeLiveData.observe(this){
            // Wraps each page-size value in an AppLiveEvent under this key, so listeners elsewhere
            // get the refuelling count.
            AppLiveEventBus.postEvent("EVENT_APP_TRACE_NUMBER", AppLiveEvent(it))
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_oil_quantity
    }

    override fun initListener() {
        super.initListener()
        ensureLoadService(mBinding.refreshLayout)
    }

    override fun provideViewModel(): EnergyConsumptionAnalysisViewModel {
        return obtainViewModel(EnergyConsumptionAnalysisViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    /**
     * Keeps vin and swaps only the range, with the same reset steps as onReload. It touches
     * mBinding, so it needs the view to exist.
     */
    fun updateTimeRange(startTime: String, endTime: String){
        mBinding.refreshLayout.resetNoMoreData()
        mViewModel.pageData.value = LoadPageDao(RequestState.Empty)
        this.startTime = startTime
        this.endTime = endTime
        mViewModel.refresh(vin, this.startTime, this.endTime)
    }
}
