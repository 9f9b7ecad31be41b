/*
 * Request codes for activity results; the two values differ.
 */
package cn.com.quamerel.superfleet.driver.data.consts

object IntentCode {
    /**
     * intent请求码
     */
    const val REQUEST_CODE_COMMON = 1000
    const val REQUEST_CODE_ID_CARD_SCAN = 1001
}
