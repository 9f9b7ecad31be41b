/*
 * Codes below 1000 reuse HTTP statuses (404, 500, 502, 503), and the values from 1001 to 1004
 * cover failures that have no status.
 */
package app.network.error

import androidx.annotation.StringRes
import com.base.BaseApplication
import com.base.R
import com.base.network.exception.ApiErrorModel

/**
 * Known failures with their codes (HTTP statuses where one exists) and messages.
 */
enum class ErrorType(val code: Int, @StringRes private val messageId: Int) {
    INTERNAL_SERVER_ERROR(500, R.string.INTERNAL_SERVER_ERROR),
    BAD_GATEWAY(502, R.string.BAD_GATEWAY),
    NOT_FOUND(404, R.string.NOT_FOUND),
    SERVICE_ERROR(503, R.string.SERVICE_ERROR),
    PARSING_FAILURE(1001, R.string.PARSING_FAILURE),
    NETWORK_NOT_CONNECT(1002, R.string.NETWORK_NOT_CONNECT),
    CONNECTION_TIMEOUT(1003, R.string.CONNECTION_TIMEOUT),
    UNEXPECTED_ERROR(1004, R.string.UNEXPECTED_ERROR);

    /**
     * A new model is built on each read and looks its message up through
     * BaseApplication.mAppContext, so that context must be set first.
     */
    val errorModel: ApiErrorModel
        get() = ApiErrorModel(code, BaseApplication.mAppContext.getString(messageId))
}
