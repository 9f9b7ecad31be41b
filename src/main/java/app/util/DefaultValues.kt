/*
 * Extension helpers that swap null, and for some types NaN, empty or unparsable values, for a
 * caller-given default.
 */
package app.util

import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull

/**
 * NaN counts as missing, but infinities pass through unchanged.
 */
fun Double?.doubleOrDefault(def: Double = 0.0): Double {
    if (this == null || this.isNaN()) {
        return def
    }
    return this
}

fun Long?.longOrDefault(def: Long): Long {
    return this ?: return def
}

fun Any?.objectOrDefault(def: Any = ""): Any {
    return this ?: return def
}

fun String?.stringOrDefault(def: String = ""): String {
    if (this.isNullOrEmpty()) {
        return def
    }
    return this
}

fun Boolean?.booleanOrDefault(def: Boolean = false): Boolean {
    return this ?: return def
}

/**
 * Unparsable text also gives the default; for example, "1,5" gives 0.0 with the default argument.
 */
fun String?.parseDoubleOrDefault(def: Double = 0.0): Double {
    return this?.toDoubleOrNull() ?: return def
}

fun Double?.floatOrDefault(def: Float = 0f): Float {
    if (this == null || this.isNaN()) {
        return def
    }
    return this.toFloat()
}

fun Int?.intOrDefault(def: Int = 0): Int {
    return this ?: return def
}

fun String?.parseIntOrDefault(def: Int = 0): Int {
    return this?.toIntOrNull() ?: return def
}

/**
 * Same result as stringOrDefault: null and "" both give def, while " " is kept.
 */
fun String?.nonEmptyOrDefault(def: String = ""): String {
    if (this?.isEmpty() == true) {
        return def
    }
    return this?: def
}
