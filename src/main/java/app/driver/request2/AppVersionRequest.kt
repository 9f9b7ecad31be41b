/*
 * Checks for an app upgrade through checkAppUpgrade on the DriverApi proxy and returns the
 * AppVersionEntity response unchanged.
 */
package app.driver.request2

import api.ServiceFactory
import app.driver.network.DriverApi
import app.network.config.RequestConfig
import cn.com.quamerel.superfleet.driver.data.AppVersionEntity
import com.base.network.response.BaseResponse
import retrofit2.Retrofit

class AppVersionRequest : RequestConfig<AppVersionEntity>() {
    override suspend fun execute(retrofit: Retrofit): BaseResponse<AppVersionEntity> {
        // Both arguments are fixed constants, so every instance sends the same query and only the
        // Retrofit passed in differs.
        return ServiceFactory.getInstance().createService(retrofit, DriverApi::class.java).checkAppUpgrade("NewDriver", 1)
    }
}
