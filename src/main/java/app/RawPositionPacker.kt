/*
 * Packs a pointer's raw screen position into one Long for PackedOffset.
 */
package app

import android.view.MotionEvent

internal object RawPositionPacker {
    fun packRawPosition(event: MotionEvent, pointerIndex: Int): Long {
        val x = event.getRawX(pointerIndex)
        val y = event.getRawY(pointerIndex)
        // The float bits of x fill the high 32 bits and those of y the low 32. The mask stops a
        // negative y from setting the high bits.
        return PackedOffset.create(
            x.toRawBits().toLong() shl 32 or
                (y.toRawBits().toLong() and 0xffffffffL)
        )
    }
}
