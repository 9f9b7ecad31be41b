package app.network.error

/**
 * 服务器异常
 */
class ApiException(val code: Int = 0, message: String = "") : RuntimeException(message)
