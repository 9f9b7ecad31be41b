/*
 * Shows a vehicle's daily fuel consumption for a time range as a chart, with a header for one
 * selected day and a list of driving-behaviour details. initView registers the chart's long-press
 * listener, starts both view-model loads and then observes their LiveData; loadData does nothing,
 * so loading happens only from initView and updateTimeRange. On each update, the day-list observer
 * rebuilds three shared collections: the ordered date labels, the per-day fuel values keyed by
 * those labels, and a four-point vertical scale. All three are passed together to the chart. The
 * header starts on the first day and then follows whichever point is long-pressed.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.databinding.FragmentOilConsumptionBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.EnergyBehaviorAdapter
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.util.objectOrDefault
import app.util.stringOrDefault
import java.util.IdentityHashMap

class OilConsumptionFragment :
    BaseMvvmFragment<FragmentOilConsumptionBinding, EnergyConsumptionAnalysisViewModel>() {
    private lateinit var mEnergyBehaviorAdapter: EnergyBehaviorAdapter
    private var vin: String? = null
    private var startTime: String? = ""
    private var endTime: String? = ""
    /**
     * Holds the date labels in arrival order, and each entry is also the exact key instance stored
     * in fuelByDay.
     */
    private val dates: MutableList<String> = ArrayList()
    private val scaleValues: MutableList<Int> = ArrayList()
    /**
     * IdentityHashMap compares keys by reference, so a value can be read back only with the very
     * String instance kept in dates, as the header lookup does. Stored values are never null
     * because the observer puts 0F for a missing consumption.
     */
    private val fuelByDay = IdentityHashMap<String, Float?>()

    override fun needLazyLoad(): Boolean = true

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        vin = bundle.getString("INTENT_KEY_VIN")
        startTime = bundle.getString("INTENT_KEY_START")
        endTime = bundle.getString("INTENT_KEY_END")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_oil_consumption
    }

    override fun provideViewModel(): EnergyConsumptionAnalysisViewModel =
        obtainViewModel(EnergyConsumptionAnalysisViewModel::class.java)

    /**
     * Stays empty because the loads start from initView and updateTimeRange instead.
     */
    override fun loadData() {
    }

    override fun initView() {
        super.initView()
        mEnergyBehaviorAdapter = EnergyBehaviorAdapter()
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mEnergyBehaviorAdapter
        }
        // A long press shows that point's label and value in the header, replacing the first-day
        // default.
        mBinding.chartView.setOnLongItemClickListener { title: String?, value: Float?, position: Int ->
            showMarkerInfo(
                title,
                value,
                position
            )
        }
        // The loads start before the observers are registered, and LiveData hands its latest value
        // to an observer once it becomes active, so an early result is not lost.
        loadFuelSummary()
        loadEnergySuggest()

        mViewModel.energyDayListLiveData.observe(this) { energyDayEntities ->
            dates.clear()
            scaleValues.clear()
            fuelByDay.clear()


            if (null != energyDayEntities && energyDayEntities.isNotEmpty()) {

                mBinding.topLayout.visibility = View.VISIBLE
                mBinding.chartView.visibility = View.VISIBLE
                for (energyDayEntity in energyDayEntities) {
                    // Each day is reformatted from a yyyy-MM-dd string into an MM-dd label.
                    val date = DateUtils.formatDate(
                        DateUtils.parseDate(
                            stringOrDefault(energyDayEntity.dataDay),
                            "yyyy-MM-dd"
                        ), "MM-dd"
                    )
                    dates.add(date)
                    fuelByDay[date] = energyDayEntity.fuelConsumption ?: 0F
                }
                // The scale never starts below 10, so small values still get a usable axis.
                var max = 10
                for (value in fuelByDay.values) {
                    // The !! holds because every stored value is non-null.
                    if (max < value!!) {
                        max = value.toInt()
                    }
                }
                // Round the maximum up to an even number and split the axis into three steps
                max = (max / 2 + 1) * 2
                scaleValues.add(0)
                // Integer division can make the last step larger than the others: a top of 26
                // gives a base of 8 and marks at 0, 8, 16 and 26.
                val base = max / 3
                scaleValues.add(base)
                scaleValues.add(2 * base)
                scaleValues.add(max)
                if (dates.isNotEmpty()) {
                    mBinding.titleText.text = stringOrDefault(dates[0])
                    val s =
                        NumberUtils.formatScaled(
                            fuelByDay[dates[0]].toString(),
                            2
                        ).toString() + "L"
                    mBinding.valueText.text = s
                }
                mBinding.chartView.setChartData(fuelByDay, dates, scaleValues)
            } else {
                // A null or empty result hides both the header and the chart.
                mBinding.topLayout.visibility = View.GONE
                mBinding.chartView.visibility = View.GONE
            }

        }
        // A null entity, null details and empty details all hide the bottom section, and only a
        // non-empty list replaces the adapter data.
        mViewModel.energySuggestLiveData.observe(this, { entity ->
            if (null != entity) {
                if (null != entity.drivingBehaviorDetails) {
                    if (entity.drivingBehaviorDetails.isNotEmpty()) {
                        mBinding.bottomLayout.visibility = View.VISIBLE
                        mEnergyBehaviorAdapter.setData(entity.drivingBehaviorDetails)
                    } else {
                        mBinding.bottomLayout.visibility = View.GONE
                    }
                } else {
                    mBinding.bottomLayout.visibility = View.GONE
                }
            } else {
                mBinding.bottomLayout.visibility = View.GONE
            }
        })
    }

    private fun showMarkerInfo(title: String?, value: Float?, position: Int) {
        mBinding.titleText.text = stringOrDefault(title)
        // A null value is shown as 0 through objectOrDefault, using the same formatting and L
        // suffix as the first-day header.
        val s = NumberUtils.formatScaled(value.objectOrDefault(0f).toString(), 2).toString() + "L"
        mBinding.valueText.text = s
    }

    private fun loadFuelSummary() {
        mViewModel.loadEnergyDayList(
            vin, startTime, endTime
        )
    }

    private fun loadEnergySuggest() {
        mViewModel.loadEnergySuggest(
            vin, startTime, endTime
        )
    }

    /**
     * Only the range changes, and the observers from initView rebuild the chart and list when the
     * new results arrive.
     */
    fun updateTimeRange(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        loadFuelSummary()
        loadEnergySuggest()
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    companion object OilConsumptionFragmentFactory {
        /**
         * The keys must match those read in handleArguments, and unlike the energy fragment no
         * mode is passed.
         */
        fun newInstance(vin: String?, startTime: String, endTime: String): OilConsumptionFragment {
            val fragment = OilConsumptionFragment()
            val bundle = Bundle()
            bundle.putString("INTENT_KEY_VIN", vin)
            bundle.putString("INTENT_KEY_START", startTime)
            bundle.putString("INTENT_KEY_END", endTime)
            fragment.arguments = bundle
            return fragment
        }
    }
}
