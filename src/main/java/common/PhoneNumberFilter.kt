package common

import android.text.InputFilter
import android.text.Spanned

/** Keeps only what a phone number holds: digits, and a leading plus. */
object PhoneNumberFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isDigit() || (c == '+' && dstart + kept.length == 0)) kept.append(c)
        }
        // Null keeps the input as it is.
        return if (kept.length == end - start) null else kept
    }
}
