/*
 * Drives an energy-consumption screen for one vehicle. Each load method forwards a vin and date
 * range to DriverDataRequest and, on success, writes the callback's data straight into a matching
 * MutableLiveData for the view to observe. The trace list is the only paged call: refresh and
 * loadNextPage move the shared pageNo field and then call loadTraceList, whose error handler rolls
 * that counter back. buildSummaryItems reads no field of the view model and turns an
 * EnergySummaryEntity into label/value rows chosen by energyMode. The other loaders share no state
 * with each other.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.lifecycle.MutableLiveData
import app.driver.request.DriverDataRequest
import app.deviceid.DateUtils
import app.deviceid.NumberUtils
import app.util.doubleOrDefault
import app.util.longOrDefault
import cn.com.quamerel.superfleet.driver.data.AnalysisListEntity
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryDayEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryEntity
import cn.com.quamerel.superfleet.driver.data.NewEnergyEntity
import cn.com.quamerel.superfleet.driver.data.TraceEntity
import com.base.artical.mvvm.BaseViewModel
import com.base.data.KeyValueData
import callback.ResultCallback

/**
 * 能耗分析
 */
class EnergyConsumptionAnalysisViewModel : BaseViewModel() {
    /**
     * Current trace-list page, starting at 1; only refresh, loadNextPage and the trace error
     * handler change it, and isFirstPage reads it.
     */
    private var pageNo = 1
    /**
     * Single request object shared by every loader below.
     */
    private val repository = DriverDataRequest(this)

    val energySummaryLiveData = MutableLiveData<EnergySummaryEntity>()
    val energyDayListLiveData = MutableLiveData<List<EnergySummaryDayEntity>>()
    val energySuggestLiveData = MutableLiveData<EnergySuggestEntity>()
    val traceListLiveData = MutableLiveData<List<TraceEntity>>()
    val pageSizeLiveData = MutableLiveData<Int>()
    val newEnergyListLiveData = MutableLiveData<List<NewEnergyEntity>>()
    val analysisListLiveData = MutableLiveData<List<AnalysisListEntity>>()


    //---------------------------分页查询---------------------------------
    /**
     * 加载下一页
     */
    fun loadNextPage(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
        codeMethod: String = "greater",
        code: String = "E001001",
        codeValue: Int = 8
    ) {
        // Incremented before the request so the call asks for the new page; if it fails, onError
        // in loadTraceList decrements it again, e.g. 1 becomes 2, the load fails, and it is back
        // to 1.
        pageNo++
        loadTraceList(pageNo, vin, startDateStr, endDateStr, codeMethod, code, codeValue)
    }

    /**
     * 刷新列表
     */
    fun refresh(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
        codeMethod: String = "greater",
        code: String = "E001001",
        codeValue: Int = 8
    ) {
        // Reset first so that isFirstPage is true when the result callback runs and handleResult
        // is told this is the first page.
        pageNo = 1
        loadTraceList(pageNo, vin, startDateStr, endDateStr, codeMethod, code, codeValue)
    }
    //行程分析
    fun loadAnalysisList(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
        energyMode: Int?,
        pageNo: Int? = -1,
        pageSize: Int? = -1,
    ) {
        // pageNo and pageSize here are local parameters defaulting to -1 that shadow the paging
        // field; they are forwarded unchanged and never touch that field.
        repository.loadAnalysisList(
            vin,
            startDateStr,
            endDateStr,
            energyMode,
            pageNo,
            pageSize,
            object : ResultCallback<List<AnalysisListEntity>> {
                override fun onSuccess(data: List<AnalysisListEntity>?, message: String?) {
                    analysisListLiveData.value = data
                }
            })
    }

    /**
     * 根据车辆能源类型，返回顶部统计文案显示
     * 新能源：runtimesum / runmilage / speedPer / unchargeEnergy（耗电量） / perUnchargeEnergy（百公里电耗） / chargeCount（充电次数）
     * 非新能源：油耗 / 百公里油耗 / 总加油次数等
     */
    fun buildSummaryItems(
        energyMode: Int?,
        entity: EnergySummaryEntity
    ): List<KeyValueData> {
        // Both branches append exactly six rows, each falling back to "--" when its source field
        // is null, so the list length does not depend on which fields are filled.
        val summaryItems = mutableListOf<KeyValueData>()
        // Only the value 1 selects the new-energy rows; null, 0 or any other number falls through
        // to the fuel rows.
        when (energyMode) {
            1 -> {//新能源
                // 行驶总里程（km)
                if (entity.runmilage != null) {
                    summaryItems.add(
                        KeyValueData(
                            "行驶总里程（km)",
                            NumberUtils.formatMileage(entity.runmilage, limit = 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("行驶总里程（km)", "--"))
                }
                // 行驶总时长（h) ：转小时保留两位小数
                if (entity.runtimesum != null) {
                    // The stored runtimesum goes through DateUtils.msToHours and the resulting
                    // hours are formatted with scale 2.
                    val hours = DateUtils.msToHours(entity.runtimesum.longOrDefault(0L))
                    summaryItems.add(
                        KeyValueData(
                            "行驶总时长（h)",
                            NumberUtils.formatDoubleScaled(hours, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("行驶总时长（h)", "--"))
                }
                // 平均速度（km/h)
                if (entity.speedPer != null) {
                    // speedPer is multiplied by 3.6 before formatting, e.g. 10.0 becomes 36.0 and
                    // is shown under the km/h label.
                    summaryItems.add(
                        KeyValueData(
                            "平均速度（km/h)",
                            NumberUtils.formatDoubleScaled(entity.speedPer.doubleOrDefault(0.0) * 3.6, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("平均速度（km/h)", "--"))
                }
                // 耗电量（KWh)
                if (entity.unchargeEnergy != null) {
                    summaryItems.add(
                        KeyValueData(
                            "耗电量（KWh)",
                            NumberUtils.formatDoubleScaled(entity.unchargeEnergy, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("耗电量（KWh)", "--"))
                }
                // 百公里电耗
                if (entity.perUnchargeEnergy != null) {
                    summaryItems.add(
                        KeyValueData(
                            "百公里电耗",
                            NumberUtils.formatDoubleScaled(entity.perUnchargeEnergy, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("百公里电耗", "--"))
                }
                // 充电次数
                if (entity.chargeCount != null) {
                    // The count is shown through toString with no scaling.
                    summaryItems.add(KeyValueData("充电次数（次）", entity.chargeCount.toString()))
                } else {
                    summaryItems.add(KeyValueData("充电次数（次）", "--"))
                }
            }

            else -> {//非新能源
                // 行驶总里程（km)
                if (entity.runmilage != null) {
                    // Fuel branch: the same mileage and duration rows as above, then total oil,
                    // per-100 km fuel, the refuel row and finally speed, so speed is the last row
                    // here but the third row in the new-energy branch.
                    summaryItems.add(
                        KeyValueData(
                            "行驶总里程（km)",
                            NumberUtils.formatMileage(entity.runmilage, limit = 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("行驶总里程（km)", "--"))
                }
                // 行驶总时长（h)
                if (entity.runtimesum != null) {
                    val hours = DateUtils.msToHours(entity.runtimesum.longOrDefault(0L))
                    summaryItems.add(
                        KeyValueData(
                            "行驶总时长（h)",
                            NumberUtils.formatDoubleScaled(hours, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("行驶总时长（h)", "--"))
                }
                // 总油耗（L)
                if (entity.oilsum != null) {
                    summaryItems.add(
                        KeyValueData(
                            "总油耗（L)",
                            NumberUtils.formatDoubleScaled(entity.oilsum.doubleOrDefault(0.0), 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("总油耗（L)", "--"))
                }
                // 综合百公里油耗（L)
                if (entity.perFuelConsumption != null) {
                    summaryItems.add(
                        KeyValueData(
                            "综合百公里油耗（L)",
                            NumberUtils.formatDoubleScaled(entity.perFuelConsumption, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("综合百公里油耗（L)", "--"))
                }
                // 总加油次数（次）
                summaryItems.add(KeyValueData("总加油次数（次)", "--"))
                // 平均速度（km/h)（折算）
                if (entity.speedPer != null) {
                    // Same 3.6 scaling as in the new-energy branch.
                    summaryItems.add(
                        KeyValueData(
                            "平均速度（km/h)",
                            NumberUtils.formatDoubleScaled(entity.speedPer.doubleOrDefault(0.0) * 3.6, 2)
                        )
                    )
                } else {
                    summaryItems.add(KeyValueData("平均速度（km/h)", "--"))
                }
            }
        }
        // Row order in the list is the order the rows were appended above.
        return summaryItems
    }

    /**
     * 加载新能源能耗信息
     */
    fun loadNewEnergyList(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
        pageNo: Int = -1,
        pageSize: Int = -1,
    ) {
        // Callers that omit paging get -1 for both values, passed through unchanged; each result
        // replaces newEnergyListLiveData whole rather than being appended.
        repository.loadNewEnergy(vin, startDateStr, endDateStr, pageNo, pageSize, object :
            ResultCallback<List<NewEnergyEntity>> {
            override fun onSuccess(data: List<NewEnergyEntity>?, message: String?) {
                newEnergyListLiveData.value = data
            }
        })
    }

    /**
     * 加载节能建议
     */
    fun loadEnergySuggest(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
    ) {
        repository.loadEnergySuggest(vin, startDateStr, endDateStr, object :
            ResultCallback<EnergySuggestEntity> {
            // Only onSuccess is overridden in this loader, so energySuggestLiveData is written
            // only on that path; a null data is posted as is.
            override fun onSuccess(data: EnergySuggestEntity?, message: String?) {
                // 更新节能建议数据
                energySuggestLiveData.value = data
            }
        })
    }

    /**
     * 加载能耗总结信息
     */
    fun loadEnergySummary(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
    ) {
        repository.loadEnergySummary(vin, startDateStr, endDateStr, object :
            ResultCallback<EnergySummaryEntity> {
            override fun onSuccess(data: EnergySummaryEntity?, message: String?) {
                // 更新能耗总结数据
                energySummaryLiveData.value = data
            }
        })
    }

    /**
     * 加载能耗日列表
     */
    fun loadEnergyDayList(
        vin: String?,
        startDateStr: String?,
        endDateStr: String?,
        energyMode: Int? = 0,
    ) {
        // energyMode defaults to 0 here, whereas loadAnalysisList requires it.
        repository.loadEnergySummaryDays(vin, startDateStr, endDateStr, energyMode, object :
            ResultCallback<List<EnergySummaryDayEntity>> {
            override fun onSuccess(data: List<EnergySummaryDayEntity>?, message: String?) {
                // 更新能耗日列表数据
                energyDayListLiveData.value = data
            }
        })
    }

    /**
     * 加载能耗列表
     */
    fun loadTraceList(
        pageNo: Int, vin: String?,
        startDateStr: String?,
        endDateStr: String?,
        codeMethod: String?,
        code: String?,
        codeValue: Int?,
        pageSize: Int = 20,
    ) {
        // The argument order differs from this method's own parameters: codeMethod goes right
        // after vin, ahead of the dates.
        repository.loadTraces(
            pageNo,
            vin, codeMethod,
            startDateStr,
            endDateStr,
            code,
            codeValue,
            pageSize,
            object :
                ResultCallback<List<TraceEntity>> {
                override fun onSuccess(data: List<TraceEntity>?, message: String?) {
                    // Each page replaces traceListLiveData rather than accumulating. handleResult
                    // receives isFirstPage() as read from the field when the callback runs, and
                    // pageSize narrowed to Short (20 by default).
                    traceListLiveData.value = data
                    // 重置刷新状态并更新UI
                    handleResult(data, isFirstPage(), pageSize.toShort())
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // The pageNo parameter shadows the field, hence the qualified this@ reference
                    // below. The rollback never takes the field below 1, e.g. a failed load of
                    // page 3 sets it back to 2.
                    setRefreshing(isFirstPage())
                    // 加载失败时回退页码
                    if (this@EnergyConsumptionAnalysisViewModel.pageNo > 1) {
                        this@EnergyConsumptionAnalysisViewModel.pageNo--
                    }
                }
            },
            pageSizeLiveData
        )
    }

    /**
     * Reads the field, not any pageNo argument, so a direct loadTraceList call with pageNo 1 while
     * the field is 3 is still reported as not the first page.
     */
    fun isFirstPage() = pageNo == 1
}
