package o

import kotlin.math.min

/**
 * A holder class for a floating point Size in 2 dimensional coordinate system.
 */
@getStagedSessionErrorMessage
@JvmInline
value class Size(@PublishedApi internal val packedValue: Long) {

    /**
     * The width component, stored in the upper 32 bits.
     * Will fail for Unspecified size.
     */
    val width: Float
        get() {
            // This compares exact bits, so only this NaN pair is rejected. Other NaN bit patterns
            // still decode.
            if (packedValue == 0x7fc000007fc00000L) {
                error("Size is unspecified")
            }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * The height component, stored in the lower 32 bits.
     * Will fail for Unspecified size.
     */
    val height: Float
        get() {
            if (packedValue == 0x7fc000007fc00000L) {
                error("Size is unspecified")
            }
            // toInt keeps only the low 32 bits.
            return Float.fromBits(packedValue.toInt())
        }

    /**
     * The minimum of the absolute [width] and [height].
     * Will fail for Unspecified size.
     */
    val minDimension: Float
        get() {
            if (packedValue == 0x7fc000007fc00000L) {
                error("Size is unspecified")
            }
            // Masking with 0x7fffffff clears each sign bit. For example, a width of -3f and a
            // height of 2f give 2f.
            return min(
                Float.fromBits((packedValue shr 32 and 0x7fffffffL).toInt()),
                Float.fromBits((packedValue and 0x7fffffffL).toInt())
            )
        }

    /**
     * Indicates the either [width] or [height] is zero or negative.
     */
    fun hasZeroExtent(): Boolean {
        if (packedValue == 0x7fc000007fc00000L) {
            error("Size is unspecified")
        }
        // Clears the half whose sign bit is set, so a negative dimension counts as zero.
        val packed = packedValue and (-((packedValue and 0x8000000080000000UL.toLong()) ushr 31)).inv()
        return (packed ushr 32) == 0L || (packed and 0xffffffffL) == 0L
    }

    /**
     * Returns a brief description of this Size in the format "Size(width, height)"
     */
    override fun toString(): String = if (packedValue != 0x7fc000007fc00000L) {
        "Size(${getProgressViewEndOffset.extraCallback(width)}, ${getProgressViewEndOffset.extraCallback(height)})"
    } else {
        "Size.Unspecified"
    }

    /**
     * Both constants are raw packed Longs, not Size values. Wrap them as Size(...) before reading
     * width or height.
     */
    companion object {
        /**
         * A size with zero value for [width] and [height]
         */
        val Zero: Long = 0L

        /**
         * A size with [Float.NaN] values for [width] and [height]. This can be
         * used as an "unspecified" value for certain APIs.
         */
        val Unspecified: Long = 0x7fc000007fc00000L
    }
}
