/*
 * Turns any Throwable from a request into an ApiErrorModel. Known HTTP status codes use their
 * ErrorType's prepared model, ApiException keeps its own code and message, and network, timeout
 * and JSON failures map to fixed ErrorType categories.
 */
package app.network.error

import com.base.network.exception.ApiErrorModel
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class ErrorConverter(private val exception: Throwable) {

	fun toErrorModel(): ApiErrorModel {
		// Prints the stack trace on every conversion, before any mapping.
		exception.printStackTrace()
		return when (exception) {
			is HttpException -> when (exception.code()) {
				// Any other HTTP status code gets a model built from that code and the exception's
				// text.
				ErrorType.INTERNAL_SERVER_ERROR.code -> ErrorType.INTERNAL_SERVER_ERROR.errorModel
				ErrorType.BAD_GATEWAY.code -> ErrorType.BAD_GATEWAY.errorModel
				ErrorType.NOT_FOUND.code -> ErrorType.NOT_FOUND.errorModel
				ErrorType.PARSING_FAILURE.code -> ErrorType.PARSING_FAILURE.errorModel
				ErrorType.SERVICE_ERROR.code -> ErrorType.SERVICE_ERROR.errorModel
				else -> ApiErrorModel(exception.code(), exception.toString())
			}
			is ApiException -> ApiErrorModel(
				exception.code,
				exception.message ?: "服务器异常"
			)
			else -> {
				// SocketTimeoutException counts as no connection. Only
				// java.util.concurrent.TimeoutException gives CONNECTION_TIMEOUT, and anything
				// unmatched becomes UNEXPECTED_ERROR.
				when (exception) {
					is UnknownHostException,
					is ConnectException,
					is SocketTimeoutException -> ErrorType.NETWORK_NOT_CONNECT
					is TimeoutException -> ErrorType.CONNECTION_TIMEOUT
					is JsonSyntaxException -> ErrorType.PARSING_FAILURE
					else -> ErrorType.UNEXPECTED_ERROR
				}.errorModel
			}
		}
	}
}
