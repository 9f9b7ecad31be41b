package app.util

/**
 * Function forms of the Int.dpToPx property in Density.kt: 24.dpToPx() and dpToPx(24).
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx

fun dpToPx(dp: Int): Int = dp.dpToPx
