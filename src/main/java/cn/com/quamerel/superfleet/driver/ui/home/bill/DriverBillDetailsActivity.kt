/*
 * Shows one saved bill read-only. The mode from the extras picks which view model load starts, and
 * two observers fill the header fields and the list adapter. Transport bills (-1, 0) fill the
 * name, plate, creation time and cost, take times, places and detail rows from the first trip
 * only, and then reveal both info groups. Batch bills (1) wrap the single entity in a list for the
 * adapter and keep the groups hidden. The groups start hidden, so only a transport result ever
 * shows them.
 */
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
import app.util.nonEmptyOrDefault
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
        // getInt gives 0 for a missing key, so a missing type is loaded as a transport bill.
        billType = extras.getInt("INTENT_KEY_TYPE")
        billId = extras.getInt("INTENT_KEY_ID")
    }

    override fun getLayoutId(): Int = R.layout.activity_driver_bill_details

    override fun getDataBindingConfig(): DataBindingConfig? = null

    override fun initData() {
    }

    override fun onViewReady() {
        super.onViewReady()
        mBinding.groupTransportInfo.visibility = View.GONE
        mBinding.groupTripInfo.visibility = View.GONE
        // Other modes start no load, so neither observer fires, and the groups and list stay
        // empty.
        when (billType) {
            -1, 0 -> {
                mViewModel.loadTransportBill(billId)
            }

            1 -> {
                mViewModel.loadBatchList(billId)
            }
        }

        // The observers are registered after the load calls, but LiveData delivers its latest
        // value once an observer becomes active, so an early result still reaches them.
        mAdapter = DriverBillDetailsAdapter(this)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DriverBillDetailsActivity)
            adapter = mAdapter
        }

        mViewModel.transportBill.observe(this@DriverBillDetailsActivity) {
            it?.let {
                mBinding.tvBillName.text = it.name.nonEmptyOrDefault("--")
                mBinding.tvLpn.text = it.car?.lpn.nonEmptyOrDefault("--")
                mBinding.tvCreated.text = it.created.nonEmptyOrDefault("--")
                // The cost is rounded to 2 decimals before price formatting. A null cost shows
                // "--".
                mBinding.tvCost.text =
                    it.cost?.let { it1 -> NumberUtils.formatPrice(NumberUtils.formatDoubleScaled(it1, 2)) } ?: "--"
                // Actual times win over planned ones, marked 实 and 计. For example, a null
                // departTime with startTime "08:00" shows "计08:00". A null or empty trip list sets
                // all four time and place fields to "--" and leaves the adapter unchanged.
                it.tripList?.takeIf { trips -> trips.isNotEmpty() }?.let { tripList ->
                    val firangleTime = tripList[0]?.order?.let { order ->
                        when {
                            order.departTime != null -> "实${order.departTime}"
                            order.startTime != null -> "计${order.startTime}"
                            else -> "--"
                        }
                    } ?: "--"
                    val lastTime = tripList[0]?.order?.let { order ->
                        when {
                            order.arriveTime != null -> "实${order.arriveTime}"
                            order.endTime != null -> "计${order.endTime}"
                            else -> "--"
                        }
                    } ?: "--"
                    mBinding.tvStartTime.text = firangleTime
                    mBinding.tvEndTime.text = lastTime
                    // Null detail entries are dropped before they reach the adapter.
                    mAdapter.setData(tripList[0]?.detailList?.filterNotNull())
                    val lineDesc = tripList[0]?.order?.lineDesc
                    // An empty line description returns early, so the places are not set. The groups
                    // below are still shown.
                    if (lineDesc.isNullOrEmpty()||lineDesc.length<=0){
                        return@let
                    }
                    // Without a "-" in lineDesc the end place shows "--".
                    val list = lineDesc.split("-")
                    // Only the first two parts are used. For example, "A-B-C" shows start "A" and
                    // end "B".
                    mBinding.tvStartPlace.text = list[0]
                    mBinding.tvEndPlace.text = list.getOrNull(1) ?: "--"
                } ?: let {
                    mBinding.tvStartTime.text = "--"
                    mBinding.tvEndTime.text = "--"
                    mBinding.tvStartPlace.text = "--"
                    mBinding.tvEndPlace.text = "--"
                }
            }
            // This also runs when the bill is null, so the groups can appear with their layout
            // defaults.
            mBinding.groupTransportInfo.visibility = View.VISIBLE
            mBinding.groupTripInfo.visibility = View.VISIBLE
        }

        mViewModel.batchList.observe(this@DriverBillDetailsActivity) {
            // A null batch yields an empty list, which clears the adapter.
            val list = mutableListOf<BatchListEntity>()
            it?.let { batch ->
                list.add(batch)
            }
            mAdapter.setData(list)
            mBinding.groupTransportInfo.visibility = View.GONE
            mBinding.groupTripInfo.visibility = View.GONE
        }
    }
}
