/*
 * Packs two Dp values into one Long as float bits and unpacks width and height on each read. The
 * companion builds the zero and unspecified sizes from fixed constants.
 */
package o

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

// Width in the high 32 bits, height in the low 32 bits, both as float bits
@Immutable
inline class DpSize(val packedValue: Long) {


    val width: Dp
        get() = Dp(Float.fromBits((packedValue shr 32).toInt()))


    val height: Dp
        get() = Dp(Float.fromBits(packedValue.toInt()))

    override fun toString(): String {
        // Only this exact bit pattern prints the label, and every other value, zero included,
        // prints both dimensions.
        return if (packedValue != unspecifiedPacked) {
            "$width x $height"
        } else {
            "DpSize.Unspecified"
        }
    }

    companion object {

        private const val zeroPacked = 0L


        private const val unspecifiedPacked = 0x7FC000007FC00000L


        fun getZero() = DpSize(zeroPacked)


        fun getUnspecified() = DpSize(unspecifiedPacked)
    }
}
