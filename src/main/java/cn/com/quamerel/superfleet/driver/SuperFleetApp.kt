package cn.com.quamerel.superfleet.driver

import app.network.RetrofitClient
import com.base.BaseApplication

/**
 * The app's Application. SplashActivity calls initNetwork() once the user has agreed to the service
 * agreement and privacy policy.
 */
class SuperFleetApp : BaseApplication() {

    companion object {
        /**
         * The backend address is read from its setting on every request (config.ApiEnvironment), so
         * all that is left to set up is the shared Retrofit client.
         */
        @JvmStatic
        fun initNetwork() {
            RetrofitClient.getLazyInstance
        }
    }
}
