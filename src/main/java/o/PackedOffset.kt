/*
 * Computes a packed position from the anchor bounds plus a seeded offset, placing x by layout
 * direction and always passing true for y.
 */
package o

class PackedOffset(private val seed: Long) : PositionCalculator {

    override fun computePosition(density: Bounds, constraints: Long, layoutResolutionDx: Direction, layoutResolutionDy: Long): Long {
        val width: Int = AxisPlacement.place(
            density.left() + OffsetValue.x(seed),
            PackedSize.width(layoutResolutionDy),
            PackedSize.width(constraints),
            layoutResolutionDx == Direction.Ltr
        )
        val height: Int = AxisPlacement.place(
            density.top() + OffsetValue.y(seed),
            PackedSize.height(layoutResolutionDy),
            PackedSize.height(constraints),
            true
        )
        // x goes in the high 32 bits and y in the low 32 bits. Masking y stops a negative value
        // such as -1 from sign-extending over x.
        return OffsetValue.from((width.toLong() shl 32) or (height.toLong() and 4294967295L))
    }
}
