/*
 * Holds app-wide constants: bundled WebView page addresses, numeric codes, date patterns, list
 * item type numbers and delays. The nested WebUrl object builds each web page address by appending
 * a hash route to ApiEnvironment.current.baseUrl(). As a Kotlin object it runs those initializers
 * once, on first access to any WebUrl member, so a later environment change shows up only if the
 * vars are reassigned. The part after "#" is a URL fragment, which the loaded page reads itself
 * and which is not sent to the server.
 */
package cn.com.quamerel.superfleet.driver.data.consts

import config.ApiEnvironment
import java.io.File

object Constant {
    const val VEHICLE_DASHBOARD_OIL = "file:///android_asset/gauge_oil.html"
    const val VEHICLE_DASHBOARD_ELE = "file:///android_asset/gauge_ele.html"
    const val VEHICLE_DASHBOARD_GAS = "file:///android_asset/gauge_gas.html"
    const val TOTAL_MILEAGE_LINE = "file:///android_asset/total_mileage_line.html"
    const val ELECTRIC = 1
    const val OIL = 0
    const val MIX = 2
    /**
     * CANCEL, CAMERA, ALBUM and SURE hold 0, 1, 2 and 3, so all four choice codes differ and one
     * handler can branch on them.
     */
    const val CANCEL = 0//取消
    const val SURE = 3//坚定
    const val CAMERA = 1//拍照
    const val ALBUM = 2//相册
    const val ANTI_ALIAS = true //是否开启抗锯齿
    const val APP_NAME = "超联车队.apk"
    /**
     * A val rather than const because File.separator is read at run time; with Android's "/"
     * separator this gives "超联车队.apk/".
     */
    val BASE_DIR = APP_NAME + File.separator
    const val DRIVER_BILL_UPLOAD_TYPE = "invoice"
    const val NEWENERGY_TRUCK_DARK = "file:///android_asset/newenergy_truck_dark.html";//新能源
    const val FUEL_TRUCK_DARK = "file:///android_asset/fuel_truck_dark.html";//燃油

    /**
     * 网页链接
     */
    object WebUrl {
        //服务条款
        var WEB_URL_USER_AGREEMENT = ApiEnvironment.current.baseUrl() + "/index.html#/service"

        //隐私政策
        var WEB_URL_PRIVACY_POLICY = ApiEnvironment.current.baseUrl() + "/index.html#/privacy"

        //任务详情
        var WEB_URL_TASK_DETAILS = ApiEnvironment.current.baseUrl() + "/index.html#/assignmentDetails"

        //实时车辆
        var WEB_URL_REAL_TIME_VEHICLE = ApiEnvironment.current.baseUrl() + "/index.html#/realTime"

        //能耗分析
        var WEB_URL_ENERGY_ANALYSIS = ApiEnvironment.current.baseUrl() + "/index.html#/energyAnalysis"

        //故障
        var WEB_URL_FAULT_DIAGNOSIS = ApiEnvironment.current.baseUrl() + "/index.html#/hitch"

        //打卡
        var WEB_URL_DRIVING_CLOCKING = ApiEnvironment.current.baseUrl() + "/index.html#/punchCard"

        //打卡详情
        var WEB_URL_DRIVING_CLOCKING_RECORD = ApiEnvironment.current.baseUrl() + "/index.html#/punchCard/details"

        //关于我们
        var WEB_URL_ABOUT_US = ApiEnvironment.current.baseUrl() + "/index.html#/mySelf"

        //队长报单实时车辆
        var WEB_URL_REAL_TIME_VEHICLE_LEADER = ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/realTime"

        //队长报单能耗分析
        var WEB_URL_ENERGY_ANALYSIS_LEADER =
            ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/captainEnergyAnalysis"

        //队长报单运营报表
        var WEB_URL_OPERATION_REPORT_LEADER =
            ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/operationReport"

        //队长报单订单信息
        var WEB_URL_ORDER_INFO_LEADER =
            ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/captainAssignmentDetails"

        //队长报单我的打卡
        var WEB_URL_CLOCK_LEADER = ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/clock"

        //队长报单账单
        var WEB_URL_BILL_DETAILS_LEADER =
            ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/billDetails"

        //司机报单详情
        var WEB_URL_DRIVING_DETAILS =
            ApiEnvironment.current.baseUrl() + "/index.html#/driverDetails"

        //司机账单
        var WEB_URL_BILL_DETAILS =
            ApiEnvironment.current.baseUrl() + "/index.html#/billDetails"

        //司机故障分享页面
        var WEB_URL_ALARM_RESCUE_DETAILS =
            ApiEnvironment.current.baseUrl() + "/index.html#/captainCar/sharePage"
    }

    /**
     * 前置页面
     */
    object FromPage {
        const val LOGIN = "login"
    }

    /**
     * 时间格式
     */
    object Date {
        const val FORMAT_YM = "yyyy-MM"
        /**
         * Characters that are not ASCII letters, such as 年, 月 and 日, are not pattern fields and
         * are printed as literal text between the numbers.
         */
        const val FORMAT_YMD1 = "yyyy年MM月dd日"
        const val FORMAT_Y = "yyyy"
        const val FORMAT_HM = "HH:mm"
        const val FORMAT_YMD2 = "yyyyMMdd"
        const val FORMAT_YMD = "yyyy-MM-dd"
        const val FORMAT_MD = "MM-dd"
        const val FORMAT_YMD_HM = "yyyy-MM-dd HH:mm"
        const val FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        /**
         * Only letters are pattern fields, so "00:00:00" here and "23:59:59" below are fixed text:
         * any time of day formats to that day's start or end bound.
         */
        const val FORMAT_YMD_HMS1 = "yyyy-MM-dd 00:00:00"
        const val FORMAT_YMD_HMS2 = "yyyy-MM-dd 23:59:59"
        /**
         * Hours and minutes are kept while seconds are fixed, so 14:07:33 formats as 14:07:00 here
         * and as 14:07:59 with FORMAT_YMD_HMS4.
         */
        const val FORMAT_YMD_HMS3 = "yyyy-MM-dd HH:mm:00"
        const val FORMAT_YMD_HMS4 = "yyyy-MM-dd HH:mm:59"
        /**
         * SSS prints milliseconds as three digits, so 5 ms appears as 005.
         */
        const val FORMAT_YMD_HMS_S = "yyyyMMdd HH:mm:ss SSS"
        const val FORMAT_YM1 = "yyyy年MM月"
        const val FORMAT_Y1 = "yyyy年"
        const val FORMAT_YMD3 = "yyyy.MM.dd"
    }

    /**
     * Both view type groups count up from 0, so their values overlap and are distinct only within
     * their own group.
     */
    object DriverHomeItem{
       //任务
       const val VIEW_TYPE_COMPLETED = 0
       const val VIEW_TYPE_IN_TRANSIT = 1
       const val VIEW_TYPE_IN_REJECTED = 2
    }
    object DriverGeneralItem{
        const val VIEW_TYPE_OIL = 0
        const val VIEW_TYPE_ROAD_BRIDGE = 1
        const val VIEW_TYPE_STOP = 2
        const val VIEW_TYPE_OTHER = 3
    }

    /**
     * 延迟时间
     */
    object DelayTime {
        /**
         * DELAY_5S is an Int while the other two are Long; read as milliseconds, each value
         * matches the seconds in its name.
         */
        const val DELAY_3S = 3000L
        const val DELAY_5S = 5000
        const val DELAY_10S = 10000L
    }
}
