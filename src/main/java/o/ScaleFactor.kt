/*
 * Packs two Float scales into one Long, with X in the high 32 bits and Y in the low 32 bits, and
 * reads each back with Float.fromBits; toString shows both values rounded.
 */
package o

@JvmInline
value class ScaleFactor(val packedValue: Long) {
    override fun toString(): String {
        // Each scale is rounded to one decimal place.
        val shiftedX = scaleX(packedValue) * 10.0f
        val truncatedX = shiftedX.toInt()
        // Example: a scaleX of 1.25 gives 12.5, truncates to 12, and its fraction of 0.5 rounds up
        // to 13, printing 1.3; -1.25 gives a truncated value of -12 and prints -1.2.
        val roundedX = (if (shiftedX - truncatedX >= 0.5f) truncatedX + 1 else truncatedX) / 10.0f
        val shiftedY = scaleY(packedValue) * 10.0f
        val truncatedY = shiftedY.toInt()
        val roundedY = (if (shiftedY - truncatedY >= 0.5f) truncatedY + 1 else truncatedY) / 10.0f
        return "ScaleFactor($roundedX, $roundedY)"
    }

    companion object {
        // Both halves hold the bits of NaN.
        val UNSPECIFIED = (Float.NaN.toRawBits().toLong() shl 32) or
            (Float.NaN.toRawBits().toLong() and 0xffffffffL)

        fun scaleX(packedValue: Long): Float {
            // Throws IllegalStateException for UNSPECIFIED, so toString throws on it as well;
            // other NaN bit patterns pass the check.
            check(packedValue != UNSPECIFIED) { "ScaleFactor is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

        fun scaleY(packedValue: Long): Float {
            check(packedValue != UNSPECIFIED) { "ScaleFactor is unspecified" }
            return Float.fromBits(packedValue.toInt())
        }
    }
}
