/*
 * Declares the Retrofit endpoints under fms-api/driver that cover login and account changes,
 * vehicle and driver records, certificates, trip batches, transport bills, orders, energy and
 * operation analysis, service stations and app upgrade checks. Every method is a suspend function,
 * so callers must invoke it from a coroutine. Each returns a BaseResponse wrapping the expected
 * entity or list, or Any when only the outcome matters. Inputs travel as query parameters, even on
 * POST, except that saveDriver, saveTransportBill and batchSaveTripDetail send their data as a
 * request body.
 */
package app.driver.network

import cn.com.quamerel.superfleet.driver.data.AnalysisListEntity
import cn.com.quamerel.superfleet.driver.data.AppVersionEntity
import cn.com.quamerel.superfleet.driver.data.BatchListEntity
import cn.com.quamerel.superfleet.driver.data.DriverAllCertificateEntity
import cn.com.quamerel.superfleet.driver.data.DriverHomeCurrentTaskEntity
import cn.com.quamerel.superfleet.driver.data.DriverInfoEntity
import cn.com.quamerel.superfleet.driver.data.DriverListBindCarEntity
import cn.com.quamerel.superfleet.driver.data.DriverMaintenanceRescueEntity
import cn.com.quamerel.superfleet.driver.data.DriverSurplusMileageEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportBillEntity
import cn.com.quamerel.superfleet.driver.data.DriverTransportListEntity
import cn.com.quamerel.superfleet.driver.data.DriverUserEntity
import cn.com.quamerel.superfleet.driver.data.DriverVehicleInfoEntity
import cn.com.quamerel.superfleet.driver.data.EnergySuggestEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryDayEntity
import cn.com.quamerel.superfleet.driver.data.EnergySummaryEntity
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.NewEnergyEntity
import cn.com.quamerel.superfleet.driver.data.TraceEntity
import com.base.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DriverApi {
    /**
     * 手机API登录
     */
    @POST("fms-api/driver/security/loginByMobile.json")
    suspend fun loginByMobile(@Query("phone") phone: String?,
                              @Query("checkcode") checkCode: String?): BaseResponse<DriverUserEntity>

    /**
     * 退出
     */
    @POST("fms-api/driver/security/logout.json")
    suspend fun logout(): BaseResponse<Any>

    /**
     * 发送短信验证码
     */
    @POST("fms-api/driver/security/sendSmsCode.json")
    suspend fun sendSmsCode(@Query("phone") phone: String?): BaseResponse<Any>

    /**
     * 更改手机号码
     */
    @POST("fms-api/driver/security/updateMobile.json")
    suspend fun updateMobile(@Query("phone") phone: String?,
                             @Query("checkcode") checkCode: String?): BaseResponse<Any>

    /** 注销
     */
    @POST("fms-api/driver/security/logoff.json")
    suspend fun logoff(): BaseResponse<Any>

    /**
     * 获取我的车辆信息
     */
    @GET("fms-api/driver/car/get.json")
    suspend fun getCarInfo(@Query("id") id: Int?): BaseResponse<DriverVehicleInfoEntity>

    /**
     * 我的车辆列表
     */
    @GET("fms-api/driver/driver/listBindCar.json")
    suspend fun listBindCars(): BaseResponse<List<DriverListBindCarEntity>>

    /**
     * 获取司机信息
     */
    @GET("fms-api/driver/driver/get.json")
    suspend fun getDriverInfo(@Query("id") id: Int?): BaseResponse<DriverInfoEntity>

    /**
     * 保存司机信息
     */
    @POST("fms-api/driver/driver/save.json")
    suspend fun saveDriver(
        @Body map: HashMap<String, Any>
    ): BaseResponse<Any>

    /**
     * 更新证件或证照
     */
    @GET("fms-api/driver/driver/updateCertificate.json")
    suspend fun updateCertificate(
        @Query("expirationDate") expirationDate: String?,
        @Query("filePath") filePath: String?,
        @Query("type") type: Int?,
        @Query("vin") vin: String?
    ): BaseResponse<Any>

    /**
     * 证件证照列表
     */
    @GET("fms-api/driver/driver/listAllCertificate.json")
    suspend fun listAllCertificates(): BaseResponse<List<DriverAllCertificateEntity>>

    /**
     * 回油详情
     */
    @GET("fms-api/driver/fuel-trace/list.json")
    suspend fun listFuelTrace(
        @Query("pager.pageNo") pageNo: Int,
        @Query("vin") vin: String?,
        @Query("condition") condition: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("code") code: String?,
        @Query("value") value: Int?,
        @Query("pager.pageSize") pageSize: Int
    ): BaseResponse<List<TraceEntity>>

    /**
     * 获取地图定位坐标的详细信息
     */
    @GET("fms-api/driver/monitor/carLocationDetail.json")
    suspend fun getCarLocationDetail(
        @Query("vin") vin: String?
    ): BaseResponse<LocationDetailEntity>

    /**
     * 能耗summaryDrivingData
     */
    @GET("fms-api/driver/driving-analysis/summaryDrivingData.json")
    suspend fun summaryDrivingData(
        @Query("vin") vin: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): BaseResponse<EnergySummaryEntity>

    /**
     * 评分与建议
     */
    @GET("fms-api/driver/driving-analysis/findGradeAndSuggest.json")
    suspend fun findGradeAndSuggest(
        @Query("vin") vin: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): BaseResponse<EnergySuggestEntity>

    /**
     * 能耗按天平均数
     */
    @GET("fms-api/driver/car-operation/avgSummaryByDay.json")
    suspend fun avgSummaryByDay(
        @Query("vin") vin: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("energyMode") energyMode: Int?
    ): BaseResponse<List<EnergySummaryDayEntity>>


    /**
     * 批次
     */
    @GET("fms-api/driver/trip-detail/get.json")
    suspend fun getTripDetail(
        @Query("id") id: Int?
    ): BaseResponse<BatchListEntity>


    /**
     * 删除批次
     */
    @POST("fms-api/driver/trip-detail/delete.json")
    suspend fun deleteTripDetail(
        @Query("id") id: Int?
    ): BaseResponse<Any>

    /**
     * 批次列表
     */
    @GET("fms-api/driver/trip-detail/list.json")
    suspend fun listTripDetails(
        @Query("Q_t.trip.id_NULL") id: Int?,
        @Query("pager.pageNo") pageNo: Int?, //页码
        @Query("pager.pageSize") pageSize: Int? //每页数量
    ): BaseResponse<List<BatchListEntity>>


    /**
     * 获取路线剩余里程
     */
    @GET("fms-api/driver/order/getSurplusMileage.json")
    suspend fun getSurplusMileage(@Query("id") id: Int?): BaseResponse<DriverSurplusMileageEntity>

    /**
     * 获取运输单
     */
    @GET("fms-api/driver/transport-bill/get.json")
    suspend fun getTransportBill(@Query("id") id: Int?): BaseResponse<DriverTransportBillEntity>

    /**
     * 运输单列表
     */
    @GET("fms-api/driver/transport-bill/list.json")
    suspend fun listTransportBills(
        @Query("status") status: List<Int>?,
        @Query("pager.pageNo") pageNo: Int?,
        @Query("pager.pageSize") pageSize: Int?
    ): BaseResponse<List<DriverTransportListEntity>>

    /**
     * 运输单-保存
     */
    @POST("fms-api/driver/transport-bill/save.json")
    suspend fun saveTransportBill(
        @Body map: HashMap<String, Any>
    ): BaseResponse<Any>

    /**
     * 运输单-提交
     */
    @GET("fms-api/driver/transport-bill/submit.json")
    suspend fun submitTransportBills(
        @Query("ids") ids: String?
    ): BaseResponse<Any>


    /**
     * 运输单-废弃
     */
    @GET("fms-api/driver/transport-bill/discard.json")
    suspend fun discardTransportBill(
        @Query("id") id: Int?
    ): BaseResponse<Any>

    /**
     * 运输单-删除
     */
    @GET("fms-api/driver/transport-bill/remove.json")
    suspend fun removeTransportBill(
        @Query("id") id: Int?
    ): BaseResponse<Any>

    /**
     * 批次-保存
     */
    @POST("fms-api/driver/trip-detail/batchSave.json")
    suspend fun batchSaveTripDetail(
        @Body map: @JvmSuppressWildcards List<HashMap<String, Any>>
    ): BaseResponse<Any>

    /**
     * 批次-合并提交
     */
    @POST("fms-api/driver/trip-detail/mergeSubmit.json")
    suspend fun mergeSubmitTripDetail(
        @Query("ids") ids: String?,
        @Query("orderId") orderId: Int?
    ): BaseResponse<Any>

    /**
     * 路线-接受
     */
    @GET("fms-api/driver/order/accept.json")
    suspend fun acceptOrder(@Query("id") id: Int?): BaseResponse<Any>

    /**
     * 路线-拒绝
     */
    @GET("fms-api/driver/order/reject.json")
    suspend fun rejectOrder(@Query("id") id: Int?): BaseResponse<Any>


    /**
     * 指令-运单签收确认
     */
    @GET("fms-api/driver/order/receipt.json")
    suspend fun confirmReceipt(
        @Query("id") id: Int?,
        @Query("filePath") filePath: String?
    ): BaseResponse<Any>

    /**
     * 车机-检查是否需要升级
     */
    @GET("fms-api/driver/app-version/upgradeVersion.json")
    suspend fun checkAppUpgrade(
        @Query("shortName") shortName: String?,
        @Query("osType") osType: Int
    ): BaseResponse<AppVersionEntity>


    /**
     * 指令中当前任务列表
     */
    @POST("fms-api/driver/order/list.json")
    suspend fun listCurrentOrders(
        @Query("status") status: String?,
        @Query("pager.pageNo") pageNo: Int,
        @Query("pager.pageSize") pageSize: Int
    ): BaseResponse<List<DriverHomeCurrentTaskEntity>>

    /**
     * 运维救援列表
     */
    @GET("fms-api/driver/services-station/listByLatAndLon.json")
    suspend fun listServiceStations(
        @Query("radius") radius: String?,
        @Query("servicerNum") servicerNum: String?,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?
    ): BaseResponse<List<DriverMaintenanceRescueEntity>>

    /**
     * 新能源标列表
     */
    @POST("fms-api/driver/new_energy/list.json")
    suspend fun listNewEnergy(
        @Query("vin") vin: String?,
        @Query("startTime") startDate: String?,
        @Query("endTime") endDate: String?,
        @Query("pager.pageNo") pageNo: Int,
        @Query("pager.pageSize") pageSize: Int
    ): BaseResponse<List<NewEnergyEntity>>


    /**
     * 运营分析按车
     */
    @GET("fms-api/driver/operation-analysis/listByCar.json")
    suspend fun listOperationAnalysisByCar(
        @Query("vin") vin: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("energyMode") energyMode: Int?,
        @Query("pager.pageNo") pageNo: Int?,
        @Query("pager.pageSize") pageSize: Int?
    ): BaseResponse<List<AnalysisListEntity>>
}
