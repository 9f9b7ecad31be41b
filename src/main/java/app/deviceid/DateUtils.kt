/*
 * Date helpers built on SimpleDateFormat for formatting, parsing, shifting by days, reformatting,
 * and measuring the hour and minute gap between two timestamps. Each method makes a new formatter
 * per call and catches exceptions instead of throwing them. On failure a method returns an empty
 * string, except parseDate, which returns the current time. formatDayOffset relies on parseDate,
 * so an input time that cannot be parsed quietly becomes now before the offset is applied.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.text.TextUtils
import app.util.parseIntOrDefault
import app.util.stringOrDefault as textOrDefault
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * 日期格式化
     *
     * @param date 日期
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String): String {
        try {
            // An invalid pattern throws from the constructor, and the method then ends at the
            // empty-string return below.
            val data = SimpleDateFormat(format).format(date)
            return data ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }


    /**
     * 格式化，当前时间
     *
     * @return String
     */
    @SuppressLint("SimpleDateFormat")
    fun formatNow(format: String): String {
        return formatDate(Date(System.currentTimeMillis()), format)
    }


    /**
     * 将 mss 除以 3600, 计算小时数
     */
    fun msToHours(mss: Long): Double {
        // Divides by 60 twice, which is dividing by 3600: 7200 gives 2.0.
        return mss / 60.0 / 60
    }


    /**
     * 取N天差值时间
     *
     * @param day 正整数,取得之后的天数，负整数,取得之前的天数
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDayOffset(day: Int, format: String = "yyyy-MM-dd", time: String? = null): String {

        try {
            val simpleDateFormat = SimpleDateFormat(format)

            val calendar = Calendar.getInstance()
            if (TextUtils.isEmpty(time)) {
                calendar.time = Date()
            } else {
                // parseDate falls back to the current time when parsing fails, so a bad time
                // string behaves the same as an empty one.
                calendar.time = parseDate(time.textOrDefault(), format)
            }
            calendar.add(Calendar.DATE, day)  //把日期往后增加 day 天.正数往后推,负数往前移动
            return simpleDateFormat.format(calendar.time) //返回值就是推算的那天
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * 求两个 dateTime 的时间差（几小时几分钟）
     * @param startTime
     * @param endTime
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDuration(startTime: String?, endTime: String?, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return ""
        }
        val df = SimpleDateFormat(format)
        return try {
            val d1: Date = df.parse(endTime) //结束时间
            val d2: Date = df.parse(startTime) //开始时间
            //间隔时间
            val diff = d1.time - d2.time
            // Integer division truncates. A gap of 9,000,000 ms gives 2 hours, the remainder of
            // 1,800,000 ms gives 30 minutes, and the result reads 2时30分. Seconds are dropped.
            val diffHours = diff / (60 * 60 * 1000) //小时差

            val diffMinutes1 = diff % (60 * 60 * 1000) //分钟差

            val diffMinutes = diffMinutes1 / (60 * 1000) //分钟差
            var hoursStr = "" //小时
            var minutesStr = "" //分钟
            // A part is appended only when its value, read back through parseIntOrDefault, is
            // non-zero and positive; when neither part qualifies, the method returns an empty
            // string.
            if (diffHours.toString().parseIntOrDefault() != 0 && diffHours.toString().parseIntOrDefault() > 0) {
                hoursStr = "${diffHours}时"
            }
            if (diffMinutes.toString().parseIntOrDefault() != 0 && diffMinutes.toString()
                            .parseIntOrDefault() > 0) {
                minutesStr = "${diffMinutes}分"
            }
            val time = hoursStr + minutesStr
            if (TextUtils.isEmpty(time)) {
                ""
            } else {
                time
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * String 转 date
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDate(time: String, format: String): Date {
        try {
            val date = SimpleDateFormat(format).parse(time)
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Failure yields the current time rather than null, so callers cannot tell a bad input
        // apart from now.
        return Date()
    }

    /**
     * 时间格式转换
     */
    fun convertDateFormat(time: String,
                          format: String = "yyyy年MM月dd日",
                          format1: String = "yyyy-MM-dd HH:mm:ss"): String {
        try {
            // format1 is the input pattern and format is the output pattern, so by default a full
            // date-time string becomes the year-month-day form. Any parse failure returns an empty
            // string.
            val date = SimpleDateFormat(format1).parse(time)
            return SimpleDateFormat(format).format(date) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
