package cn.com.quamerel.superfleet.driver.ui.home.bill

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverBillDetailsBinding
import cn.com.quamerel.superfleet.driver.ui.home.adapter.DriverBillDetailsAdapter
import com.base.artical.ui.activity.BaseMvvmActivity
import com.base.data.DataBindingConfig
import ext.nonEmptyOrDefault
import app.deviceid.NumberUtils

/**
 * 账单详情页面
 */
class DriverBillDetailsActivity : BaseMvvmActivity<ActivityDriverBillDetailsBinding, DriverBillViewModel>() {

    private lateinit var mAdapter: DriverBillDetailsAdapter

    /**
     * 账单模式
     */
    private var billType: Int? = null

    /**
     * 账单id
     */
    private var billId: Int? = null

    override fun initViewModel(): DriverBillViewModel =
        createViewModel(DriverBillViewModel::class.java)

    override fun handleExtras(extras: Bundle) {
        // A missing type reads as 0 and is loaded as a transport bill.
        billType = extras.getInt("INTENT_KEY_TYPE")
        billId = extras.getInt("INTENT_KEY_ID")
    }

    override fun getLayoutId(): Int = R.layout.activity_driver_bill_details

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun initData() {
    }

    override fun onViewReady() {
        super.onViewReady()
        // Both groups stay hidden until a transport bill arrives. The batch path keeps them
        // hidden.
        binding.groupTransportInfo.visibility = View.GONE
        binding.groupTripInfo.visibility = View.GONE
        when (billType) {
            -1, 0 -> {
                viewModel.loadTransportBill(billId)
            }

            1 -> {
                viewModel.loadBatchList(billId)
            }
        }

        mAdapter = DriverBillDetailsAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DriverBillDetailsActivity)
            adapter = mAdapter
        }

        viewModel.transportBill.observe(this@DriverBillDetailsActivity) {
            it?.let {
                binding.tvBillName.text = it.name.nonEmptyOrDefault("--")
                binding.tvLpn.text = it.car?.lpn.nonEmptyOrDefault("--")
                binding.tvCreated.text = it.created.nonEmptyOrDefault("--")
                binding.tvCost.text =
                    it.cost?.let { it1 -> NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(it1, 2)) } ?: "--"
                it.tripList?.let { tripList ->
                    val firangleTime = tripList[0].order?.let { order ->
                        when {
                            order.departTime != null -> "实${order.departTime}"
                            order.startTime != null -> "计${order.startTime}"
                            else -> "--"
                        }
                    } ?: "--"
                    val lastTime = tripList[0].order?.let { order ->
                        when {
                            order.arriveTime != null -> "实${order.arriveTime}"
                            order.endTime != null -> "计${order.endTime}"
                            else -> "--"
                        }
                    } ?: "--"
                    binding.tvStartTime.text = firangleTime
                    binding.tvEndTime.text = lastTime
                    val lineDesc = tripList[0].order?.lineDesc
                    // An empty line description returns early, so places and detail rows are not
                    // set. The groups below are still shown.
                    if (lineDesc.isNullOrEmpty()||lineDesc.length<=0){
                        return@let
                    }
                    // lineDesc must contain "-", because index 1 is read as the end place.
                    val list = lineDesc.split("-")
                    binding.tvStartPlace.text = list[0]
                    binding.tvEndPlace.text = list[1]
                    mAdapter.setData(tripList[0].detailList)
                } ?: let {
                    binding.tvStartTime.text = "--"
                    binding.tvEndPlace.text = "--"
                }
            }
            // Shown even when the emitted bill is null.
            binding.groupTransportInfo.visibility = View.VISIBLE
            binding.groupTripInfo.visibility = View.VISIBLE
        }

        viewModel.batchList.observe(this@DriverBillDetailsActivity) {
            // A single batch is wrapped in a one-item list, and null clears the adapter.
            val list = mutableListOf<BatchListEntity>()
            it?.let { batch ->
                list.add(batch)
            }
            mAdapter.setData(list)
            binding.groupTransportInfo.visibility = View.GONE
            binding.groupTripInfo.visibility = View.GONE
        }
    }
}
