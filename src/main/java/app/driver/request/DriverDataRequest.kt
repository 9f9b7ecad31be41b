/*
 * Fetches a driver's vehicle data from VehicleApi: analysis pages, vehicle info, location detail,
 * new-energy records, energy suggestions, summaries, daily summaries and trace pages. Each load
 * method builds a task that stores its query parameters and hands it to the base class, where
 * request() makes the suspend API call. The RequestCallback tasks get unwrapped data in
 * deliverList and forward it with the message to the caller's ResultCallback, while their start,
 * onComplete and onError only defer to the base class. TraceListTask is passed through
 * requestSuspend instead; it reads the raw response itself and also publishes the total element
 * count to a LiveData.
 */
package app.driver.request

import androidx.lifecycle.MutableLiveData
import app.util.stringOrDefault as messageOrDefault
import cn.com.quamerel.superfleet.driver.data.AnalysisListEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryDayEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryEntity
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.NewEnergyEntity
import cn.com.quamerel.superfleet.driver.data.TraceEntity
import com.base.artical.mvvm.BaseViewModel
import app.base.BasePresenter
import callback.ResultCallback
import com.base.network.exception.ApiErrorModel
import com.base.network.response.BaseResponse
import driver.api.VehicleApi

class DriverDataRequest(private val viewModel: BaseViewModel) : BasePresenter(viewModel) {

    /**
     * The parameters go unchanged to getAnalysisList. Here pageNo and pageSize are nullable,
     * unlike in loadNewEnergy and loadTraces, so a caller may pass null for paging.
     */
    fun loadAnalysisList(
        vin: String?,
        startDate: String?,
        endDate: String?,
        energyMode: Int?,
        pageNo: Int?,
        pageSize: Int?,
        callback: ResultCallback<List<AnalysisListEntity>>
    ) {
        request(
            AnalysisListTask(
                callback,
                vin,
                startDate, endDate,
                energyMode, pageNo, pageSize
            )
        )
    }

    class AnalysisListTask(
        private val callback: ResultCallback<List<AnalysisListEntity>>,
        private val vin: String?,
        private val startDate: String?,
        private val endDate: String?,
        private val energyMode: Int?,
        private val pageNo: Int?,
        private val pageSize: Int?
    ) :
        BasePresenter.RequestCallback<List<AnalysisListEntity>> {

        override fun onComplete() {
            super.onComplete()
        }

        override suspend fun request(): BaseResponse<List<AnalysisListEntity>> =
            VehicleApi.getInstance()
                .getAnalysisList(vin, startDate, endDate, energyMode, pageNo, pageSize)

        override fun deliverList(dataList: List<AnalysisListEntity>, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        /**
         * On failure only the base handling runs. This task never calls callback.onError, so the
         * caller's callback gets no word of the error.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override fun start() {
            super.start()
        }
    }

    /**
     * This load is keyed by a nullable carId rather than by vin, and the id goes to getVehicleInfo
     * as it is.
     */
    fun loadVehicleInfo(
        carId: Int?,
        callback: ResultCallback<DriverVehicleInfoEntity>
    ) {
        request(
            VehicleInfoTask(
                callback,
                carId,
            )
        )
    }

    class VehicleInfoTask(
        private val callback: ResultCallback<DriverVehicleInfoEntity>,
        private val carId: Int?,
    ) :
        BasePresenter.RequestCallback<DriverVehicleInfoEntity> {

        override fun onComplete() {
            super.onComplete()
        }

        /**
         * As in AnalysisListTask, errors stop at the base handler and the callback is not called.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override suspend fun request(): BaseResponse<DriverVehicleInfoEntity> =
            VehicleApi.getInstance().getVehicleInfo(carId)

        /**
         * The parameter holds a single entity rather than a list, and it is forwarded to onSuccess
         * unchanged.
         */
        override fun deliverList(t: DriverVehicleInfoEntity, msg: String) {
            callback.onSuccess(t, msg)
        }

        override fun start() {
            super.start()
        }
    }

    /**
     * This is a single-object lookup by vin; the result is one LocationDetailEntity, not a page.
     */
    fun loadLocationDetail(vin: String?, callback: ResultCallback<LocationDetailEntity>) {
        request(LocationDetailTask(callback, vin))
    }

    class LocationDetailTask(
        private val callback: ResultCallback<LocationDetailEntity>,
        private val vin: String?
    ) :
        BasePresenter.RequestCallback<LocationDetailEntity> {
        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override suspend fun request(): BaseResponse<LocationDetailEntity> =
            VehicleApi.getInstance().getLocationDetail(vin)

        override fun deliverList(dataList: LocationDetailEntity, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }

    /**
     * pageNo and pageSize are non-null here, so every call must name a page. They reach
     * getNewEnergyList after the date range, in that order.
     */
    fun loadNewEnergy(
        vin: String?,
        startDate: String?,
        endDate: String?,
        pageNo: Int,
        pageSize: Int,
        callback: ResultCallback<List<NewEnergyEntity>>
    ) {
        request(NewEnergyTask(callback, vin, startDate, endDate, pageNo, pageSize))
    }

    class NewEnergyTask(
        private val callback: ResultCallback<List<NewEnergyEntity>>,
        private val vin: String?,
        private val startDate: String?,
        private val endDate: String?,
        private val pageNo: Int,
        private val pageSize: Int,
    ) :
        BasePresenter.RequestCallback<List<NewEnergyEntity>> {
        override fun onComplete() {
            super.onComplete()
        }

        /**
         * Failures are left to the base handler, and the callback hears nothing.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override suspend fun request(): BaseResponse<List<NewEnergyEntity>> =
            VehicleApi.getInstance().getNewEnergyList(vin, startDate, endDate, pageNo, pageSize)

        override fun deliverList(dataList: List<NewEnergyEntity>, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }

    /**
     * This takes the same vin and date range as loadEnergySummary but calls getEnergySuggest, and
     * it returns a single entity.
     */
    fun loadEnergySuggest(
        vin: String?,
        startDate: String?,
        endDate: String?,
        callback: ResultCallback<EnergySuggestEntity>
    ) {
        request(EnergySuggestTask(callback, vin, startDate, endDate))
    }

    class EnergySuggestTask(
        private val callback: ResultCallback<EnergySuggestEntity>,
        private val vin: String?,
        private val startDate: String?,
        private val endDate: String?
    ) :
        BasePresenter.RequestCallback<EnergySuggestEntity> {

        override fun onComplete() {
            super.onComplete()
        }

        /**
         * As with the other RequestCallback tasks in this class, the caller's callback is not told
         * of errors.
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override suspend fun request(): BaseResponse<EnergySuggestEntity> =
            VehicleApi.getInstance().getEnergySuggest(vin, startDate, endDate)

        override fun deliverList(dataList: EnergySuggestEntity, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }

    fun loadEnergySummary(
        vin: String?,
        startDate: String?,
        endDate: String?,
        callback: ResultCallback<EnergySummaryEntity>
    ) {
        request(EnergySummaryTask(callback, vin, startDate, endDate))
    }

    class EnergySummaryTask(
        private val callback: ResultCallback<EnergySummaryEntity>,
        private val vin: String?,
        private val startDate: String?,
        private val endDate: String?
    ) :
        BasePresenter.RequestCallback<EnergySummaryEntity> {
        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override suspend fun request(): BaseResponse<EnergySummaryEntity> =
            VehicleApi.getInstance().getEnergySummary(vin, startDate, endDate)

        override fun deliverList(dataList: EnergySummaryEntity, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }

    /**
     * This adds energyMode to the summary query and calls getEnergySummaryByDay, which returns a
     * list rather than one summary.
     */
    fun loadEnergySummaryDays(
        vin: String?,
        startDate: String?,
        endDate: String?,
        energyMode: Int?,
        callback: ResultCallback<List<EnergySummaryDayEntity>>
    ) {
        request(EnergySummaryDayTask(callback, vin, startDate, endDate, energyMode))
    }

    class EnergySummaryDayTask(
        private val callback: ResultCallback<List<EnergySummaryDayEntity>>,
        private val vin: String?,
        private val startDate: String?,
        private val endDate: String?,
        private val energyMode: Int?
    ) :
        BasePresenter.RequestCallback<List<EnergySummaryDayEntity>> {
        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
        }

        override suspend fun request(): BaseResponse<List<EnergySummaryDayEntity>> =
            VehicleApi.getInstance().getEnergySummaryByDay(vin, startDate, endDate, energyMode)

        override fun deliverList(dataList: List<EnergySummaryDayEntity>, msg: String) {
            callback.onSuccess(dataList, msg)
        }

        override fun start() {
            super.start()
        }
    }


    /**
     * Uses requestSuspend rather than request, since this task reads the raw response itself
     * instead of getting data through deliverList. The caller observes number for the total
     * element count. It changes only on a successful response, so after a failure it keeps its
     * earlier value.
     */
    fun loadTraces(
        pageNo: Int,
        vin: String?,
        condition: String?,
        startDate: String?,
        endDate: String?,
        code: String?,
        value: Int?,
        pageSize: Int,
        callback: ResultCallback<List<TraceEntity>>,
        number: MutableLiveData<Int>
    ) {
        requestSuspend(
            TraceListTask(
                callback,
                pageNo,
                vin,
                condition,
                startDate,
                endDate,
                code,
                value,
                pageSize,
                number
            )
        )
    }

    /**
     * The query fields follow getTraceList's order: pageNo, vin, condition, startDate, endDate,
     * code, value, pageSize. Several of these are positional String? values, so a swapped pair
     * still compiles and simply sends the wrong filter.
     */
    class TraceListTask(
        private val callback: ResultCallback<List<TraceEntity>>,
        private val pageNo: Int,
        private val vin: String?,
        private val condition: String?,
        private val startDate: String?,
        private val endDate: String?,
        private val code: String?,
        private val value: Int?,
        private val pageSize: Int,
        private val number: MutableLiveData<Int>
    ) : BasePresenter.SuspendRequestCallback {


        override fun onComplete() {
            super.onComplete()
        }

        /**
         * This path covers errors reported by the base class. Failures found in the response body
         * are sent to the callback separately inside request().
         */
        override fun onError(apiErrorModel: ApiErrorModel) {
            super.onError(apiErrorModel)
            callback.onError(apiErrorModel.message)
        }

        // Handles the response here to also publish the total element count.
        override suspend fun request() {
            // The arguments are positional and must stay in the order the constructor stores them,
            // or a String? filter lands in the wrong slot without any compile error.
            val response = VehicleApi.getInstance()
                .getTraceList(
                    pageNo, vin, condition, startDate,
                    endDate, code,
                    value, pageSize
                )
            // Comparing with != true makes both false and null count as failure. For example,
            // success = null sends response.message, passed through messageOrDefault, to onError
            // and leaves number untouched.
            if (response.success != true) {
                callback.onError(response.message.messageOrDefault())
            } else {
                // onSuccess runs before number is updated. If number last held 35 and this
                // response reports 40, code inside onSuccess that reads number still sees 35.
                callback.onSuccess(response.data, response.message)
                // Assigning LiveData.value is allowed only on the main thread. This line therefore
                // depends on request() running there; on a background thread the assignment
                // throws.
                number.value = response.totalElements
            }
        }

        override fun start() {
            super.start()
        }
    }
}
