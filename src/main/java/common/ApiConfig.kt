package common

import config.ApiEnvironment

/**
 * Base URL of the backend, for paths the server returns (e.g. the update package).
 */
object ApiConfig {
    fun baseUrl(): String = ApiEnvironment.current.baseUrl() + "/"
}
