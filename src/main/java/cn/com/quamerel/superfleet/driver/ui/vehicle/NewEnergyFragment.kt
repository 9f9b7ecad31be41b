/*
 * Shows a vehicle's energy figures for one time range in two lists. The overview list comes
 * straight from the view model. The driving-behaviour list is built here from the first analysis
 * record. newInstance packs the vehicle, range and energy mode into arguments, and handleArguments
 * reads them back. loadData and updateTimeRange both start the same two view-model loads. The
 * observers registered once in initView fill the adapters, so results from any later range arrive
 * without registering again, and each section is hidden when its data is null or empty.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.AnalysisListEntity
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import cn.com.quamerel.superfleet.driver.databinding.FragmentNewEnergyBinding
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.EnergyBehaviorAdapter
import cn.com.quamerel.superfleet.driver.ui.vehicle.adapter.NewEnergyAdapter
import com.base.artical.ui.fragment.BaseMvvmFragment
import com.base.data.DataBindingConfig
import app.util.intOrDefault

class NewEnergyFragment : BaseMvvmFragment<FragmentNewEnergyBinding, EnergyConsumptionAnalysisViewModel>() {
    private var vin: String? = null
    private var energyMode: Int? = null
    private lateinit var mNewEnergyAdapter: NewEnergyAdapter
    private lateinit var mEnergyBehaviorAdapter: EnergyBehaviorAdapter
    private var startTime: String? = ""
    private var endTime: String? = ""

    override fun needLazyLoad(): Boolean = true

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        vin = bundle.getString("INTENT_KEY_VIN")
        startTime = bundle.getString("INTENT_KEY_START")
        endTime = bundle.getString("INTENT_KEY_END")
        // getInt gives 0 when the key is missing, but newInstance always writes this key, so the
        // value is the one chosen there.
        energyMode = bundle.getInt("INTENT_KEY_TYPE")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_new_energy
    }

    override fun provideViewModel(): EnergyConsumptionAnalysisViewModel =
        obtainViewModel(EnergyConsumptionAnalysisViewModel::class.java)

    /**
     * Both requests use the current vin, range and energyMode, and their results reach the views
     * only through the LiveData observed in initView.
     */
    override fun loadData() {
        loadEnergyOverview()
        loadAnalysisList()
    }

    override fun initView() {
        super.initView()
        mNewEnergyAdapter = NewEnergyAdapter()
        // secondList holds the overview rows and firstList the behaviour rows, and each is shown
        // or hidden through secondLayout and firstLayout respectively.
        with(mBinding.secondList) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mNewEnergyAdapter
        }
        mEnergyBehaviorAdapter = EnergyBehaviorAdapter()
        with(mBinding.firstList) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mEnergyBehaviorAdapter
        }

        // A null or empty list hides the overview section, while a non-empty list replaces the
        // adapter data and shows it.
        mViewModel.newEnergyListLiveData.observe(this, { list ->
            if (null != list) {
                if (list.isNotEmpty()) {
                    mNewEnergyAdapter.setData(list)
                    mBinding.secondLayout.visibility = View.VISIBLE
                } else {
                    mBinding.secondLayout.visibility = View.GONE
                }
            } else {
                mBinding.secondLayout.visibility = View.GONE
            }
        })

        mViewModel.analysisListLiveData.observe(this, { list ->
            if (null != list) {
                if (list.isNotEmpty()) {
                    mBinding.firstLayout.visibility = View.VISIBLE
                    val energySuggestEntities: MutableList<EnergySuggestEntity.DrivingBehaviorDetail> =
                        ArrayList()
                    // Only the first record is used, and any further records in the list are
                    // ignored.
                    val entity: AnalysisListEntity = list[0]
                    energySuggestEntities.clear()
                    val sharpBrake = entity.sharpBrake
                    // Event count relative to mileage, scaled by 1000 * 1000
                    var sharpBrakeRate = 0.0
                    // The rate stays 0.0 when the count or mileage is null or the mileage is not
                    // positive, which avoids dividing by zero. For example, 3 sharp brakes over a
                    // mileage of 1500 give 3 / 1500 * 1000 * 1000 = 2000.0.
                    if (null != sharpBrake && null != entity.mileage && entity.mileage > 0) {
                        sharpBrakeRate = sharpBrake.toDouble() / entity.mileage * 1000 * 1000
                    }
                    val rapidAcceleration = entity.rapidAcceleration
                    var rapidAccelerationRate = 0.0
                    if (null != rapidAcceleration && null != entity.mileage && entity.mileage > 0) {
                        rapidAccelerationRate =
                            rapidAcceleration.toDouble() / entity.mileage * 1000 * 1000
                    }
                    // Exactly two rows are built, sharp brake first and then rapid acceleration,
                    // and a null count is shown as 0.
                    energySuggestEntities.add(
                        EnergySuggestEntity.DrivingBehaviorDetail(
                            sharpBrake ?: 0,
                            "急刹车",
                            sharpBrakeRate
                        )
                    )
                    energySuggestEntities.add(
                        EnergySuggestEntity.DrivingBehaviorDetail(
                            rapidAcceleration ?: 0,
                            "急加速",
                            rapidAccelerationRate
                        )
                    )
                    mEnergyBehaviorAdapter.setData(energySuggestEntities)
                } else {
                    // Hiding the section leaves the adapter's earlier rows in place, and they
                    // become visible again only when a later non-empty list replaces them.
                    mBinding.firstLayout.visibility = View.GONE
                }
            } else {
                mBinding.firstLayout.visibility = View.GONE
            }
        })
    }

    private fun loadEnergyOverview() {
        mViewModel.loadNewEnergyList(vin, startTime, endTime)
    }

    private fun loadAnalysisList() {
        mViewModel.loadAnalysisList(vin, startTime, endTime, energyMode)
    }

    /**
     * Only the range changes while vin and energyMode stay the same, and the observers from
     * initView refresh both sections when the new results arrive.
     */
    fun updateTimeRange(startTime: String, endTime: String) {
        this.startTime = startTime
        this.endTime = endTime
        loadEnergyOverview()
        loadAnalysisList()
    }

    override fun getDataBindingConfig(): DataBindingConfig? {
        return null
    }

    companion object NewEnergyFragmentFactory {
        fun newInstance(
            vin: String?,
            startTime: String,
            endTime: String,
            energyMode: Int?
        ): NewEnergyFragment {
            val fragment = NewEnergyFragment()
            val bundle = Bundle()
            // The keys must match those read in handleArguments, or the fragment starts with null
            // or default values.
            bundle.putString("INTENT_KEY_VIN", vin)
            bundle.putString("INTENT_KEY_START", startTime)
            bundle.putString("INTENT_KEY_END", endTime)
            // A Bundle cannot hold a null Int, so the mode passes through intOrDefault with -1
            // given as the default.
            bundle.putInt("INTENT_KEY_TYPE", intOrDefault(energyMode, -1))
            fragment.arguments = bundle
            return fragment
        }
    }

}
