/*
 * Keeps an ID-card field to text whose inserted chunks pass isIDCard and whose total length stays
 * within MAX_LENGTH. For each edit, a non-empty chunk failing the check is dropped; otherwise the
 * chunk is kept, or cut so the joined text fits.
 */
package cn.com.quamerel.superfleet.driver.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import cn.com.quamerel.superfleet.driver.utils.isIDCard

class IDCardInputFilter : InputFilter {


    var MAX_LENGTH = 18

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        var result = source
        if (!TextUtils.isEmpty(source.toString()) && !source.toString().isIDCard()) {
            return ""
        } else {
            // Removes the range being replaced, so overwritten characters don't count toward the
            // length.
            val destString = dest.toString().removeRange(dstart, dend)
            val sourceString = source.toString()
            var newValue = ""+destString+source
            if (TextUtils.isEmpty(sourceString)) return result
            if (newValue.length <= MAX_LENGTH) {
                return result
            } else {
                // Example: dest holds 17 characters and source is "89", giving 19; the chunk is
                // cut to 18 - 17 = 1 character, "8". A full 18-character dest takes nothing.
                if (TextUtils.isEmpty(destString) || destString.toString().length < MAX_LENGTH) {
                    if (TextUtils.isEmpty(destString) || destString.toString().length == 0) {
                        result = source.toString().substring(0, 18)
                    } else {
                        result = source.toString().substring(0, 18 - destString.length)
                    }
                } else {
                    result = ""
                }
            }
            return result
        }
    }
}
