/*
 * Keeps a numeric field to digits with one decimal point, at most POINTER_LENGTH decimals, and a
 * value no greater than MAX_VALUE. For each edit, filter first returns an empty chunk (a deletion)
 * unchanged. Text that already has a point accepts only digits there, within the decimal limit;
 * text without one rewrites a leading point or zero. The text as it would read after the edit is
 * then parsed and compared with MAX_VALUE.
 */
package cn.com.quamerel.superfleet.driver.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import com.base.utils.ToastUtils

import java.util.regex.Pattern

/**
 * @MAX_VALUE input MaxValue
 * @POINTER_LENGTH  如果是小数，小数点后几位数
 */
class LimitLineNumberMax @JvmOverloads constructor(private var MAX_VALUE: Long = Long.MAX_VALUE, private var POINTER_LENGTH: Int = 2) : InputFilter {
    var mPattern: Pattern

    companion object {
        private const val POINTER = "."
        private const val ZERO = "0"
    }

    init {
        // Matches strings of digits and points only, including the empty string.
        mPattern = Pattern.compile("([0-9]|\\.)*")
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceText = source.toString()
        val destText  = dest.toString()
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return ""
        }
        //验证非数字或者小数点的情况
        val matcher = mPattern.matcher(source)
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return ""
            } else {
                if (POINTER == sourceText) { //只能输入一个小数点
                    return ""
                }
            }
            //验证小数位精度
            val index = destText.indexOf(POINTER)
            // Length counts the point itself. With POINTER_LENGTH 2, "3.1" gives 2 and allows
            // another decimal, while "3.14" gives 3 and blocks typing after the point; typing
            // before it is still allowed.
            val length = destText.length - index
            if (length > POINTER_LENGTH) {
                if (index < dstart) {
                    return ""
                }
            }
        } else {
            if (POINTER == sourceText && destText.isEmpty()) { //首位不能输入小数点
                // A point typed into an empty field becomes "0.".
                return "0."
            }
            // When the field is exactly "0", typing 0 yields "0." and typing 5 yields "0.5", so no
            // leading zeros build up.
            if (destText.length <= 2) {
                if (ZERO == sourceText && destText == ZERO) {
                    return POINTER
                }
                if (ZERO != sourceText && destText == ZERO && POINTER != sourceText) {
                    return POINTER + sourceText
                }
            }
            if (!matcher.matches()) {
                return ""
            } else {
                if (POINTER == sourceText && TextUtils.isEmpty(destText)) { //首位不能输入小数点
                    return ""
                }
            }
        }

        //验证输入金额的大小
        val sumText = (destText.substring(0, dstart) + sourceText + destText.substring(dend)).toDoubleOrNull() ?: return ""
        if (sumText > MAX_VALUE) {
            ToastUtils.s("超出最大范围")
        }
        // Returning the replaced range leaves the field unchanged when the value is too large.
        return if (sumText > MAX_VALUE) dest.subSequence(dstart, dend) else sourceText
    }
}
