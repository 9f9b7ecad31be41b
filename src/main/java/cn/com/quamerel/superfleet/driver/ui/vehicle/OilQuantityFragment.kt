package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.c_2
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.FragmentOilQuantityBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.EnergyRefuelNumAdapter
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import com.base.data.LoadPageDao
import app.event.AppLiveEvent
import app.event.AppLiveEventBus
import app.network.RequestState
import x2.h_2

/**
 * 加油数
 */
class OilQuantityFragment : BaseMvvmFragment<FragmentOilQuantityBinding, EnergyConsumptionAnalysisViewModel>(){

    private lateinit var mEnergyRefuelNumAdapter: EnergyRefuelNumAdapter

    private var vin: String ?= null

    private var startTime: String? = ""

    private var endTime: String? = ""

    companion object {
        /**
         * These keys must match the ones read in handleArguments; vin may be null.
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

    override fun onReload() {
        super.onReload()
        mBinding.srLayoutView.E()
        // Same reset-then-load order as updateTimeRange, using the current vin and range.
        viewModel.pageData.value = LoadPageDao(RequestState.Empty)
        viewModel.loadAnalysisList(vin, startTime, endTime)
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
        viewModel.loadAnalysisList(vin, startTime, endTime)
    }

    override fun initView() {
        super.initView()
        viewModel.loadAnalysisList(vin, startTime, endTime)

        mEnergyRefuelNumAdapter = EnergyRefuelNumAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mEnergyRefuelNumAdapter
        }

        mBinding.srLayoutView.I(object : c_2 {
            override fun a(refreshlayout: h_2) {
                mBinding.srLayoutView.E()
                viewModel.loadAnalysisList(vin, startTime, endTime)
            }

            override fun b(refreshlayout: h_2) {
                // Loads the next page with the same vin and time range.
                viewModel.loadNextPage(vin, startTime, endTime)
            }

        })

        viewModel.traceListLiveData.observe(this) { it ->
            mBinding.srLayoutView.r()
            mBinding.srLayoutView.m()
            it?.let {
                // The first page replaces the list so a pull-to-refresh or a new time range drops
                // old rows; later pages are appended.
                if (viewModel.isFirstPage()) {
                    mEnergyRefuelNumAdapter.setData(it)
                } else {
                    mEnergyRefuelNumAdapter.addData(it)
                }
            }
        }

        // An empty result is shown as Failure with the "暂无数据" text and empty icon, not as Success.
        viewModel.states.empty.observe(this) {
            viewModel.pageData.value =
                LoadPageDao(RequestState.Failure, "暂无数据", R.drawable.ic_empty_app)
        }

        viewModel.states.loading.observe(this) {
            viewModel.pageData.value =
                LoadPageDao(RequestState.Idle)
        }

        viewModel.states.loadFinish.observe(this) {
            mBinding.srLayoutView.r()
            mBinding.srLayoutView.m()
            // Only a true value moves the page to Success; false leaves the current page state as
            // it is.
            if (it) {
                viewModel.pageData.value =
                    LoadPageDao(RequestState.Success)
            }
        }

        viewModel.states.refreshFinish.observe(this) {
            mBinding.srLayoutView.q()
        }

        // 通知加油次数
        viewModel.pageSizeLiveData.observe(this){
            // Posts each page-size value under "EVENT_APP_TRACE_NUMBER" so other screens can show
            // the refuel count; the value may be null.
            AppLiveEventBus.postEvent<AppLiveEvent<Int?>>("EVENT_APP_TRACE_NUMBER", AppLiveEvent(it))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_oil_quantity
    }

    override fun initListener() {
        super.initListener()
        ensureLoadService(mBinding.srLayoutView)
    }

    override fun provideViewModel(): EnergyConsumptionAnalysisViewModel {
        return obtainViewModel(EnergyConsumptionAnalysisViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    fun updateTimeRange(startTime: String, endTime: String){
        mBinding.srLayoutView.E()
        // Page state goes back to Empty before the new request, so the empty, loading and finish
        // observers start from a known state.
        viewModel.pageData.value = LoadPageDao(RequestState.Empty)
        this.startTime = startTime
        this.endTime = endTime
        // Only the time range changes; vin stays as read from the arguments.
        viewModel.loadAnalysisList(vin, this.startTime, this.endTime)
    }
}
