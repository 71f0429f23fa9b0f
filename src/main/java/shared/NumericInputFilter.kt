package shared

import android.text.InputFilter
import android.text.Spanned

/** Keeps only the digits of what is typed or pasted. */
object NumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        val digits = typed.filter { it.isDigit() }
        return if (digits.length == typed.length) null else digits
    }
}
