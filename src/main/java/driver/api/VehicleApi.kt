/*
 * Vehicle queries for trace records, energy summaries and advice, energy analysis lists,
 * certificates, bound cars, location and vehicle info, plus certificate upload. Each method builds
 * one request object from its arguments and returns what the inherited execute yields, so no state
 * is shared between calls. Several energy calls take the same vin, startDate and endDate triple
 * and differ in their extra mode and paging values and in the response type. getInstance returns
 * one lazily created instance.
 */
package driver.api

import cn.com.quamerel.superfleet.driver.data.AnalysisListEntity
import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryDayEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryEntity
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.NewEnergyEntity
import cn.com.quamerel.superfleet.driver.data.TraceEntity

import com.base.network.response.BaseResponse

import app.driver.request2.DocumentUploadRequest
import app.driver.request2.CertificateListRequest
import app.driver.request2.BindCarListRequest
import app.driver.request2.EnergyListRequest
import app.driver.request2.EnergyStatRequest
import app.driver.request2.EnergySuggestRequest
import app.driver.request2.EnergySummaryRequest
import app.driver.request2.FilteredPageRequest
import app.driver.request2.LocationRequest
import app.driver.request2.RangePageRequest
import app.driver.request2.VehicleInfoRequest

import repository.BaseRepository

class VehicleApi : BaseRepository() {

    /**
     * pageNo comes first and pageSize last, and the request constructor takes them in that same
     * order, so argument positions must line up when either side changes.
     */
    suspend fun getTraceList(pageNo: Int, vin: String?, condition: String?, startDate: String?, endDate: String?, code: String?, value: Int?, pageSize: Int): BaseResponse<List<TraceEntity>> = execute(FilteredPageRequest(pageNo,vin,condition,startDate,endDate,code,value,pageSize))

    suspend fun getEnergySummary(vin: String?, startDate: String?, endDate: String?): BaseResponse<EnergySummaryEntity> = execute(EnergySummaryRequest(vin,startDate,endDate))

    suspend fun getEnergySuggest(vin: String?, startDate: String?, endDate: String?): BaseResponse<EnergySuggestEntity> = execute(EnergySuggestRequest(vin,startDate,endDate))

    /**
     * The six values go to EnergyListRequest in the order received. energyMode and the paging
     * values are nullable here, whereas getNewEnergyList takes its paging values as non-null Ints.
     */
    suspend fun getAnalysisList(vin: String?, startDate: String?, endDate: String?, energyMode: Int?, pageNo: Int?, pageSize: Int?): BaseResponse<List<AnalysisListEntity>> = execute(EnergyListRequest(vin,startDate,endDate,energyMode,pageNo,pageSize))

    /**
     * The argument order is expirationDate, filePath, type, vin, and the request constructor takes
     * them one-to-one in that order.
     */
    suspend fun uploadCertificate(expirationDate: String?, filePath: String?, type: Int?, vin: String?): BaseResponse<Any> = execute(DocumentUploadRequest(expirationDate,filePath,type,vin))

    suspend fun getEnergySummaryByDay(vin: String?, startDate: String?, endDate: String?, energyMode: Int?): BaseResponse<List<EnergySummaryDayEntity>> = execute(EnergyStatRequest(vin,startDate,endDate,energyMode))

    suspend fun getNewEnergyList(vin: String?, startDate: String?, endDate: String?, pageNo: Int, pageSize: Int): BaseResponse<List<NewEnergyEntity>> = execute(RangePageRequest(vin,startDate,endDate,pageNo,pageSize))

    /**
     * No arguments: getBindCars and getCertificates each send only a freshly built request object.
     */
    suspend fun getBindCars(): BaseResponse<List<DriverListBindCarEntity>> = execute(BindCarListRequest())

    suspend fun getCertificates(): BaseResponse<List<DriverAllCertificateEntity>> = execute(CertificateListRequest())

    suspend fun getLocationDetail(vin: String?): BaseResponse<LocationDetailEntity> = execute(LocationRequest(vin))

    suspend fun getVehicleInfo(carId: Int?): BaseResponse<DriverVehicleInfoEntity> = execute(VehicleInfoRequest(carId))

    companion object {
        private val lazyInstance: Lazy<VehicleApi> = lazy { VehicleApi() }
        fun getInstance(): VehicleApi = lazyInstance.value
    }
}
