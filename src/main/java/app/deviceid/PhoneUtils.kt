/*
 * Checks that a string has eleven digits, starting with 1 and then a digit from 1 to 9.
 */
package app.deviceid

import java.util.regex.Pattern

/**
 * 手机号工具类:
 */
fun String?.isPhoneNumber(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }

    val ss =

            "^1[1-9]\\d{9}$" // 准确一点的

    return Pattern.compile(ss).matcher(this).matches()
}
