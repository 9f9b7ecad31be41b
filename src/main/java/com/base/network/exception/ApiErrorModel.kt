/*
 * Carries an API error status and message, and prints as the message alone.
 */
package com.base.network.exception

import androidx.annotation.Keep

/**
 * @Description: 异常model
 */
@Keep
data class ApiErrorModel(
    var status: Int,
    var message: String
) {
    override fun toString(): String {
        return message
    }
}
