/*
 * Holds intent extra key strings shared by sending and receiving screens; an extra is found only
 * when read back under the identical string. Most values equal their constant names, but
 * INTENT_KEY_AGREE_TITLE's value does not, so it should be referenced through the constant.
 */
package cn.com.quamerel.superfleet.driver.data.consts

object IntentConst {
    /**
     * intent传递数据key
     */
    const val INTENT_KEY_DATA = "INTENT_KEY_DATA"

    /**
     * 协议标题
     */
    const val INTENT_KEY_AGREE_TITLE = "INTENT_AGREE_TITLE_KEY"

    /**
     * 协议内容地址
     */
    const val INTENT_KEY_AGREE_CONTENT_URL = "INTENT_KEY_AGREE_CONTENT_URL"

    /*---------------------------------- 仪表日志 ------------------------------------*/
    const val INTENT_KEY_LPN = "INTENT_KEY_LPN"
    const val INTENT_KEY_START = "INTENT_KEY_START"
    const val INTENT_KEY_END = "INTENT_KEY_END"
    const val INTENT_KEY_NAME = "INTENT_KEY_NAME"
    const val INTENT_KEY_TYPE = "INTENT_KEY_TYPE"

    /**
     * id
     */
    const val INTENT_KEY_ID = "INTENT_KEY_ID"

    /**
     * vin
     */
    const val INTENT_KEY_VIN = "INTENT_KEY_VIN"
}
