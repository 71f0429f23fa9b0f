/*
 * Formats one byte as two lowercase hex digits: 10 becomes 0a, and -1 becomes ff.
 */
package o

import java.util.Locale

internal object HexFormatter : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence {
        return "%02x".format(Locale.US, *arrayOf(value))
    }
}
