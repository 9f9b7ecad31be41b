/*
 * The TextView's text as a string without leading or trailing whitespace.
 */
package app.util

import android.widget.TextView

val TextView.getTrimmedText : String get() = text.toString().trim()
