package app.util

/**
 * Plain-call forms of the extensions in DefaultValues.kt, for callers that pass the value as an
 * argument: stringOrDefault(x) is x.stringOrDefault().
 */
fun stringOrDefault(value: String?, def: String = ""): String = value.stringOrDefault(def)

fun nonEmptyOrDefault(value: String?, defaultValue: String = ""): String = value.nonEmptyOrDefault(defaultValue)

fun intOrDefault(value: Int?, def: Int = 0): Int = value.intOrDefault(def)

fun parseIntOrDefault(value: String?, def: Int = 0): Int = value.parseIntOrDefault(def)
