/*
 * Declares two suspend Retrofit endpoints: uploadFile posts a caller-built OkHttp RequestBody and
 * gets a string back, and getDrivingTypes fetches the driving-type list.
 */
package app.driver.network

import cn.com.quamerel.superfleet.driver.data.DrivingTypeEntity
import com.base.network.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DriverFileApi {
    /**
     * 上传文件
     */
    @POST("fms-api/driver/file/ajaxUpload.json")
    suspend fun uploadFile(@Body body: RequestBody): BaseResponse<String>

    /**
     * 获取行驶类型元数据
     */
    @GET("fms-api/driver/dict/drivingType.json")
    suspend fun getDrivingTypes(): BaseResponse<List<DrivingTypeEntity>>
}
