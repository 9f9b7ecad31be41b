/*
 * Gives all three TextWatcher callbacks empty default bodies, so an implementer such as
 * XEditText's watcher overrides only those it needs.
 */
package cn.com.quamerel.superfleet.driver.ui.widgets

import android.text.Editable
import android.text.TextWatcher

interface ClearableTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
