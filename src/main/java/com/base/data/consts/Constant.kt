/*
 * Shared compile-time constants: an anti-alias flag, a request code, four small choice codes, and
 * a nested set of date pattern strings. The patterns follow the letter syntax used by standard
 * date formatters such as SimpleDateFormat, where yyyy is the year, HH the 24-hour hour and SSS
 * milliseconds.
 */
package com.base.data.consts

object Constant {

    const val ANTI_ALIAS = true

    const val GPS_REQUEST_CODE = 4

    /**
     * CANCEL, CAMERA, ALBUM and SURE take the distinct values 0 to 3, so callers can tell the four
     * choices apart.
     */
    const val CANCEL = 0
    const val CAMERA = 1
    const val ALBUM = 2
    const val SURE = 3

    object Date {
        const val FORMAT_Y = "yyyy"
        const val FORMAT_Y1 = "yyyy年"
        const val FORMAT_MD = "MM-dd"
        const val FORMAT_YM = "yyyy-MM"
        const val FORMAT_YM1 = "yyyy年MM月"
        const val FORMAT_YMD = "yyyy-MM-dd"
        const val FORMAT_YMD1 = "yyyy年MM月dd日"
        const val FORMAT_YMD2 = "yyyyMMdd"
        const val FORMAT_YMD3 = "yyyy.MM.dd"
        const val FORMAT_YMD_HM = "yyyy-MM-dd HH:mm"
        const val FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_YMD_HMS_S = "yyyyMMdd HH:mm:ss SSS"
        const val FORMAT_YMD_H = "yyyy-MM-dd HH"
        const val FORMAT_YMD_H1 = "yyyy-MM-dd HH:00"
        const val FORMAT_MD_HM = "MM-dd HH:mm"
        const val FORMAT_HM = "HH:mm"
        /**
         * Digits are not pattern letters, so these times print literally: FORMAT_YMD_HMS1 always
         * gives 00:00:00 and FORMAT_YMD_HMS2 always gives 23:59:59, whatever the input time.
         */
        const val FORMAT_YMD_HMS1 = "yyyy-MM-dd 00:00:00"
        const val FORMAT_YMD_HMS2 = "yyyy-MM-dd 23:59:59"
        const val FORMAT_YMD_HMS3 = "yyyy-MM-dd HH:mm:00"
        const val FORMAT_YMD_HMS4 = "yyyy-MM-dd HH:mm:59"
        const val FORMAT_YMD_HMS5 = "yyyyMMddHHmmss"
    }
}
