/*
 * Defines a sealed brush whose subclasses restyle a CanvasPaint from a frame time and scale, and
 * whose companion builds linear brushes from a color list, with the end point at positive infinity
 * along one of the two packed coordinates.
 */
package o

public sealed class PaintBrush {

    public val lastTimeNanos = PackedSize.Default

    public abstract fun update(
        frameTimeNanos: Long,
        paint: CanvasPaint,
        scale: Float
    )

    public companion object {

        // Points are two floats packed into one long: the first in the high bits, the second in the low bits
        fun create(colors: List<*>): PaintBrush {
            val tileMode = EdgeMode.Default
            // Masking the low half stops a negative float's sign extension from overwriting the
            // high half; with both coordinates at 0.0f the packed value is 0L.
            val start = PackedPoint(
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            )
            val end = PackedPoint(
                (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            )
            return LinearPaintBrush(colors, null, start, end, tileMode)
        }

        fun createInverse(colors: List<*>): PaintBrush {
            val tileMode = EdgeMode.Default
            val start = PackedPoint(
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            )
            // Unlike create, infinity goes in the second coordinate here, so the gradient runs
            // along the other axis.
            val end = PackedPoint(
                (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            )
            return LinearPaintBrush(
                colors,
                null,
                start,
                end,
                tileMode
            )
        }
    }
}
