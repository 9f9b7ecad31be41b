package cn.com.quamerel.superfleet.driver.utils

import android.text.TextUtils
import java.util.Locale

class StringUtils {

    /**
     * Fleet group
     * @param fleet
     * @param group
     * @return fleet-group
     */
    fun getFleetGroup(fleet: String, group: String,
                      str: String = "--", symbol: String = "-"): String {
        // ("A", "B") gives "A-B"; when both are empty the placeholder, "--" by default, is
        // returned.
        return when {
            fleet.isEmpty() && group.isEmpty() -> str
            fleet.isNotEmpty() && group.isEmpty() -> fleet
            fleet.isEmpty() && group.isNotEmpty() -> group
            else -> "$fleet$symbol$group"
        }
    }


    /**
     * get Fleet or Group name
     */
    fun getFleetOrGroup(fleet: String, group: String): String {
        // Group takes priority; fleet is used only when group is empty.
        return when {
            !TextUtils.isEmpty(group) -> {
                group
            }
            !TextUtils.isEmpty(fleet) -> {
                fleet
            }
            else -> ""
        }
    }

    /**
     * Remove redundant symbols, for example, become "," when deleting ","
     *
     * @param str String
     * @param symbol the last symbol will be remove
     * @return newString
     */
    fun getRemoveRedundantSymbols(str: String, symbol: String = ","): String {
        var newString = str
        if (!TextUtils.isEmpty(newString)) {
            // Only the last single character is compared, so a multi-character symbol never
            // matches, and at most one trailing symbol is removed: "a,b,," becomes "a,b,".
            val endSymbol = newString.substring(newString.length - 1, newString.length)
            if (symbol == endSymbol) {
                newString = newString.substring(0, newString.length - 1)
            }
        }
        return newString
    }

    /**
     * Compare application version
     *
     * @return 0 if either version is empty or the version is not lower than the minimum version, otherwise -1
     */

    fun getVersionRenew(versions: String?, minBundleVersion: String?): Int {
        if (versions.isNullOrEmpty()) {
            return 0
        }
        if (minBundleVersion.isNullOrEmpty()) {
            return 0
        }
        // Upper-casing first lets both "v" and "V" prefixes be stripped.
        val upperVersion = versions.uppercase(Locale.getDefault())
        val minAppVersion = minBundleVersion.uppercase(Locale.getDefault())
        val currentVersion = upperVersion.replace("V", "")
        val minOnlineVersion = minAppVersion.replace("V", "")
        // Part by part as numbers, a missing part counting as 0: "1.10.0" is newer than "1.9";
        // equal versions return 0.
        val current = currentVersion.split(".")
        val minimum = minOnlineVersion.split(".")
        for (i in 0 until maxOf(current.size, minimum.size)) {
            val a = current.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val b = minimum.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (a != b) return if (a > b) 0 else -1
        }
        return 0
    }

    /**
     * list to string
     */
    fun listToString(stringList: List<String>?, regex: String?): String {
        if (stringList.isNullOrEmpty()) return ""
        val stringBuilder = StringBuilder()
        val listSize = stringList.size
        for (i in 0 until listSize) {
            stringBuilder.append(stringList[i])
            // The separator goes only between items: ["a", "b"] with "," gives "a,b".
            if (i < listSize - 1) {
                stringBuilder.append(regex)
            }
        }
        return stringBuilder.toString()
    }
}
