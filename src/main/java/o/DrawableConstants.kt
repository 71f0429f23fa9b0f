/*
 * Computes shared values once, in the companion's init. It builds a LifecycleState from
 * InteractiveTrueSupplier, and packs two 48.0f sizes, each converted by
 * setRecordingId.extraCallback, into one long. withMinimumSize chains MinimumInteractiveModifier
 * onto a given modifier.
 */
package o

import androidx.compose.material.MinimumInteractiveModifier

class ActionCodeRequest {

    companion object {
        private val interactiveLocal: LifecycleState<Boolean>
        private val minimumTouchSize: Long

        init {
            interactiveLocal = findMinMaxChildLayoutPositions(InteractiveTrueSupplier)
            // Raw float bits keep the exact converted value, so it can be unpacked with
            // Float.intBitsToFloat.
            val width: Float = setRecordingId.extraCallback(48.0f)
            val height: Float = setRecordingId.extraCallback(48.0f)
            // Width goes into the high 32 bits and height into the low 32 bits of one long
            minimumTouchSize = setTransparent.onActivityResized(
                (java.lang.Float.floatToRawIntBits(width).toLong() shl 32)
                    or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
            )
        }

        @JvmStatic
        fun minimumSize(): Long {
            return minimumTouchSize
        }

        @JvmStatic
        fun withMinimumSize(modifier: offsetPositionRecordsForMove): offsetPositionRecordsForMove {
            return modifier.onActivityResized(MinimumInteractiveModifier as offsetPositionRecordsForMove)
        }

        @JvmStatic
        fun interactiveState(): LifecycleState<Boolean> {
            return interactiveLocal
        }
    }
}
