package o

import kotlin.jvm.JvmInline
import androidx.compose.ui.unit.Density

/**
 * A holding wrapper around density/fontScale pair for a compact single-long representation.
 */
@JvmInline
value class InlineDensity internal constructor(private val bits: Long) {

    /**
     * Packs the density into the upper and the font scale into the lower 32 bits.
     */
    constructor(inlineDensity: Density) : this(
        inlineDensity.density.toRawBits().toLong().shl(
            32
        ) or (inlineDensity.fontScale.toRawBits().toLong() and 0xFFFFFFFF)
    )

    /**
     * bits.toInt() keeps only the low 32 bits, which hold the font scale.
     */
    override fun toString(): String = "InlineDensity(" +
            "density=${Float.fromBits((bits shr 32).toInt())}, fontScale=${Float.fromBits(bits.toInt())})"

    companion object {
        /**
         * Both halves hold the NaN bit pattern, so unspecified() decodes to NaN for density and
         * font scale.
         */
        private val nanBits: Long =
            Float.NaN.toRawBits().toLong().shl(
                32
            ) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFF)

        fun unspecified(): InlineDensity =
            InlineDensity(nanBits)
    }
}
