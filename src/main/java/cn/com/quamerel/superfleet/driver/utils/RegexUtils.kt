/*
 * Validates and masks user-entered strings such as passwords, identity and licence numbers, phone
 * numbers, e-mail addresses, plate numbers, dates and names, using regular expressions held as
 * private constants. Each check is a standalone function with no shared state, and every pattern
 * is compiled anew on each call. Most checks return false for null or empty input before matching.
 * Several test the string one character at a time against a single-character class instead of
 * matching it whole.
 */
@file:JvmName("RegexUtils")

package cn.com.quamerel.superfleet.driver.utils

import android.text.TextUtils
import app.util.parseIntOrDefault
import java.util.regex.Pattern

/** Regular Expression - Whether the String only contains numbers and letters */
private const val REGEX_LETTER_AND_NUMBER = "[a-zA-Z0-9]"

//身份证号
private const val ID_NO_REGEX = "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)[0-9]{3}[0-9Xx]$"

//车架号：17位字母或数字
private const val VIN_REGEX = "^[a-zA-Z0-9]{17}$"

//密码必须为字母，数字，特殊字符组成的10,20位字符
private const val PASSWORD_REGEX = "^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[~!@#\$%^&\\*\\-_=+\\[\\]\\{\\}.])[A-Za-z0-9~!@#\$%^&\\*\\-_=+\\[\\]\\{\\}.]{10,20}\$"

//车牌（普通车牌,普通车牌为7位，新能源车牌为8位）
private const val LPN = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z][A-HJ-NP-Z0-9]{5,6}$"

//中文
private const val CHINESE_REGEX = "[\u4e00-\u9fa5]"

//single昵称
private const val NICKNAME_REGEX = "[\\u4e00-\\u9fa5a-zA-Z0-9\\+\\%\\$\\@\\#\\*\\~\\.\\/\\-]"

//single昵称
private const val NICK_NAME_REGEX = "[\\u4e00-\\u9fa5a-zA-Z0-9+%\$@#*~./\\-]"

private const val COMPANY_NAME_REGEX = "[a-zA-Z0-9_\\u4e00-\\u9fa5]{2,20}$"

//驾驶证
private const val DRIVER_ID_NO_REGEX = "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)[0-9]{3}[0-9Xx]$"

//驾驶证档案号码
private const val DRIVER_ID_FILE_NO_REGEX = "^[1-8]\\d{11}$"

//邮箱
private const val EMAIL_REGEX = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+\$"

//手机号
private const val PHONE_REGEX = "^1[1-9]\\d{9}\$"

//日期精确到天
private const val DATE_DAY_REGEX = "((19|20)[0-9]{2})-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])"

//日期精确到月
private const val DATE_MONTH_REGEX = "((19|20)[0-9]{2})-(0[1-9]|1[012])"

//数量
private const val COUNT_REGEX = "^[1-9]\\d*$"

/**
 * Verify that the parameter contains only numbers and letters
 *
 * @param text the parameter
 * @return true: the string is composed of all numbers and letters<br></br>false: the string contains characters other than numbers and letters
 */
fun matchLetterAndNumber(text: String): Boolean {
    if (TextUtils.isEmpty(text)) return false
    // Each character is matched alone against the one-character class, so "ab1" gives true and
    // "a-b" gives false.
    return text.all { Pattern.compile(REGEX_LETTER_AND_NUMBER).matcher(it.toString()).matches() }
}

/**
 * 密码
 */
fun String?.isPassword(): Boolean {
    // The lookaheads need at least one letter, one digit and one of the listed symbols, and the
    // whole string must be 10 to 20 allowed characters: "abc123!xyz" passes, "abcdefghij" fails
    // for lack of a digit.
    return !this.isNullOrEmpty() && Pattern.compile(PASSWORD_REGEX).matcher(this).matches()
}

/**
 * 只有字母数字下划线，长度在4-20之间
 */
fun String?.isAccordWith(): Boolean {
    return when {
        TextUtils.isEmpty(this) -> false
        else -> {
            // Letters, digits and underscore only, 4 to 20 long: "ab_1" passes, "abc" fails.
            val pattern = Pattern.compile("^[a-zA-Z0-9_]{4,20}+\$")
            pattern.matcher(this).matches()
        }
    }
}

/**
 * 字符串只能是中文
 */
fun String?.isChinese(): Boolean {
    if (TextUtils.isEmpty(this)) {
        return false
    }

    val regEx = Pattern.compile(CHINESE_REGEX)
    // The !! cannot throw here, because TextUtils.isEmpty above already returned for null.
    val chars = this!!.toCharArray()
    var isChinese = true
    // The first character outside U+4E00–U+9FA5 clears the flag and stops the loop, so "张三" gives
    // true and "张3" gives false.
    for (i in chars.indices) {
        val matcher = regEx.matcher(chars[i].toString())
        if (!matcher.matches()) {
            isChinese = false
            break
        }
    }
    return isChinese
}

/**
 * 企业名称
 */
fun String?.isCompanyName(startLength: Int, endLength: Int): Boolean {
    return when {
        TextUtils.isEmpty(this) -> false
        else -> {
            // The bounds are placed into the quantifier, so isCompanyName(2, 20) builds {2,20}; a
            // start above the end makes Pattern.compile throw PatternSyntaxException.
            val pattern = Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]{$startLength,$endLength}\$")
            pattern.matcher(this).matches()
        }
    }
}

/**
 * 精确到天
 */
fun String?.isDateDay(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // Year 1900–2099, month 01–12, day 01–31, with the day range independent of the month, so
        // "2023-02-31" also matches.
        Pattern.compile(DATE_DAY_REGEX).matcher(this).matches()
    }
}

/**
 * 精确到月
 */
fun String?.isDateMonth(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // Two-digit month required: "2024-07" passes, "2024-7" fails.
        Pattern.compile(DATE_MONTH_REGEX).matcher(this).matches()
    }
}

/**
 * 驾驶证档案号码
 */
fun String?.isDriverDlFileNo(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // Exactly 12 digits, the first in 1–8.
        Pattern.compile(DRIVER_ID_FILE_NO_REGEX).matcher(this).matches()
    }
}

/**
 * 驾驶证号
 */
fun String?.isDriverDlNo(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // 18 characters: six digits not starting with 0, a year from 18xx to 20xx, month, day,
        // three digits, then a digit or X/x.
        Pattern.compile(DRIVER_ID_NO_REGEX).matcher(this).matches()
    }
}

/**
 * 邮箱
 */
fun String?.isEmail(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        Pattern.compile(EMAIL_REGEX).matcher(this).matches()
    }
}


/**
 * 手机号
 */
fun String?.isPhone(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // 11 digits starting with 1, the second in 1–9, e.g. "13812345678".
        Pattern.compile(PHONE_REGEX).matcher(this).matches()
    }
}

/**
 * 身份证
 */
fun String.isIdNO(): Boolean {
    // Spaces are removed first, so a number typed in groups is checked as one string.
    val id1 = this.replace(" ", "")
    return if (Pattern.compile(ID_NO_REGEX).matcher(id1).matches()) {
        val `val` = Pattern.compile("\\d{6}(\\d{4})(\\d{2})(\\d{2}).*").matcher(id1)
        if (`val`.find()) {
            // Characters 7–10, 11–12 and 13–14 are read as year, month and day and bounded again
            // numerically.
            val year = `val`.group(1)
            val month = `val`.group(2)
            val day = `val`.group(3)
            (parseIntOrDefault(year) >= 1900)
                .and(parseIntOrDefault(month) <= 12)
                .and(parseIntOrDefault(day) <= 31)
        } else {
            true
        }
    } else {
        false
    }
}


/**
 * VIN码
 */
fun String.isVIN(): Boolean {
    return if (TextUtils.isEmpty(this)) {
        false
    } else {
        // Exactly 17 letters or digits, in any case.
        Pattern.compile(VIN_REGEX).matcher(this).matches()
    }
}

/**
 * 车牌
 */
fun String?.isLPN(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        Pattern.compile(LPN).matcher(this).matches()
    }
}

/**
 * 短信验证码
 */
fun String?.isSmsCode(): Boolean {
    // Only the length is checked, so "abcd" passes as well as "1234".
    return this != null && this.isNotEmpty() && (this.length == 4 || this.length == 6)
}

//自定义校验
/**
 * 只能是汉字或字母
 */
fun String?.isNameWith(startLength: Int, endLength: Int): Boolean {
    return if (TextUtils.isEmpty(this)) {
        false
    } else {
        // Only letters and characters in U+4E00–U+9FA5, with the length bounds placed into the
        // quantifier.
        val pattern = Pattern.compile("^[a-zA-Z\\u4E00-\\u9FA5]{$startLength,$endLength}+\$")
        pattern.matcher(this).matches()
    }
}

/**
 * 身份证号码
 */
fun String?.isIDCard(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    val chars = this.toCharArray()
    var isLetterOrNum = true
    for (i in chars.indices) {
        // Each match sees one character, so every letter-digit string of any length returns true.
        isLetterOrNum = Pattern.compile("^[a-zA-Z0-9]{1,18}+\$").matcher(chars[i].toString()).matches()
        if (!isLetterOrNum)
            break
    }
    return isLetterOrNum
}

/**
 * 密码
 */
fun String?.isPwdWith(): Boolean {
    return if (TextUtils.isEmpty(this)) {
        false
    } else {
        this.isPassword()
    }
}

/**
 * 对银行卡号进行规则设定，同时将中间部分设置*显示
 */
fun String?.confuseCardID(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        // Keeps six digits, replaces the next eight with five asterisks and keeps four word
        // characters, at each match: "6222021234567890123" becomes "622202*****90123"; strings
        // under 18 characters come back unchanged.
        this.replace("(\\d{6})\\d{8}(\\w{4})".toRegex(), "$1*****$2")
    }
}

/**
 * 昵称
 */
fun String?.isNickName(): Boolean {
    var isNumOrCharOrCH = true
    if (!this.isNullOrEmpty()) {
        val chars = this.toCharArray()
        for (i in chars.indices) {
            // The allowed characters are CJK, letters, digits and + % $ @ # * ~ . / -, so "Tom_1"
            // fails on the underscore.
            isNumOrCharOrCH = Pattern.compile(NICK_NAME_REGEX).matcher(chars[i].toString()).matches()
            if (!isNumOrCharOrCH)
                break
        }
    } else {
        isNumOrCharOrCH = false
    }
    return isNumOrCharOrCH
}
