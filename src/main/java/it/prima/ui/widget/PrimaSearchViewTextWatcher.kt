/*
 * Wraps a lambda as a TextWatcher and ignores the earlier callbacks. After each edit it passes the
 * finished text, or an empty string when null.
 */
package it.prima.ui.widget

import android.text.Editable
import android.text.TextWatcher

class PrimaSearchViewTextWatcher(private val listener: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = listener(s?.toString() ?: "")
}
