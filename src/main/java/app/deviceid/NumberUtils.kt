/*
 * Turns numbers into text for scaled decimals, mileage and prices. formatScaled rounds half-up to
 * a fixed number of places with BigDecimal. formatTrimmed strips the trailing zeros that rounding
 * leaves. formatDoubleScaled feeds a Double's text into formatTrimmed, and formatMileage divides
 * by 1000 before doing the same. Any failure falls back to "0".
 */
package app.deviceid

import app.util.objectOrDefault
import app.util.stringOrDefault
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 数字处理工具类:
 */
class NumberUtils {

    companion object {

        /**
         * 小数点后 n 位
         */
        fun formatScaled(data: String?, limit: Int): String {
            var result = "0"
            try {
                if (data.stringOrDefault().isNotEmpty()) {
                    // A null or empty input never reaches BigDecimal and the result stays "0";
                    // 2.345 with a limit of 2 becomes 2.35.
                    result = BigDecimal(data).setScale(limit, BigDecimal.ROUND_HALF_UP).toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 里程数计算
         */
        fun formatMileage(mileage: Double?, unit: String = "", limit: Int = 1): String {
            if (mileage == null) return "0" + unit

            return if (mileage.toString().endsWith("000")) {
                // 1500.0 becomes 1.5 at the default of one place, and then the unit is appended.
                formatDoubleScaled(mileage / 1000.0, limit) + unit
            } else {
                formatDoubleScaled(mileage / 1000.0, limit) + unit
            }
        }

        /**
         * 小数点后 n 位
         */
        fun formatDoubleScaled(data: Double?, limit: Int = 1): String {
            return formatTrimmed(data.objectOrDefault("").toString(), limit)
        }

        /**
         * 将小数点后尾部无效的 0 去掉
         */
        fun formatTrimmed(data: String?, limit: Int): String {
            var result = "0"
            try {
                result = formatScaled(data, limit)
                if (result.indexOf(".") > 0) {
                    // 去掉多余的0
                    result = result.replace("0+?$".toRegex(), "")
                    // 如最后一位是.则去掉
                    result = result.replace("[.]$".toRegex(), "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                result = "0"
            }

            return result
        }

        /**
         * 格式化数字，保留两位小数，小数点后+#
         */

        fun formatPrice(number: String?): String {
            val value = number?.toDoubleOrNull()
            if (number.stringOrDefault().isNotEmpty() && number != "null" && value != null) {
                // The pattern keeps at least two and at most three decimals, so 1.5 gives 1.50 and
                // 3.14159 gives 3.142. Blank, "null" or unparsable input gives 0.00.
                return DecimalFormat("0.00#").format(value).toString()
            }

            return "0.00"
        }
    }
}
