/*
 * Holds four fixed inset values and converts each one to whole pixels through the given
 * ScreenDensity whenever a side is requested. The text form, equality and hashing all pass each
 * value through DimensionValues.
 */
package o

internal class FixedInsets(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : AlignmentLineOffsetDpElement {

    /**
     * The direction argument is not read, so the left value is used for either layout direction;
     * calculateRight behaves the same way.
     */
    override fun calculateLeft(density: ScreenDensity, direction: HorizontalDirection): Int =
        density.toPixels(left)

    override fun calculateTop(density: ScreenDensity): Int =
        density.toPixels(top)

    override fun calculateRight(density: ScreenDensity, direction: HorizontalDirection): Int =
        density.toPixels(right)

    override fun calculateBottom(density: ScreenDensity): Int =
        density.toPixels(bottom)

    override fun toString(): String {
        return "Insets(left=${DimensionValues.format(left)}, top=${DimensionValues.format(top)}, right=${DimensionValues.format(right)}, bottom=${DimensionValues.format(bottom)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedInsets) return false

        return DimensionValues.areEqual(left, other.left) &&
            DimensionValues.areEqual(top, other.top) &&
            DimensionValues.areEqual(right, other.right) &&
            DimensionValues.areEqual(bottom, other.bottom)
    }

    /**
     * Combines the four hashes in left, top, right, bottom order, multiplying the running value by
     * 31 before each addition.
     */
    override fun hashCode(): Int {
        var result = DimensionValues.hash(left)
        result = 31 * result + DimensionValues.hash(top)
        result = 31 * result + DimensionValues.hash(right)
        result = 31 * result + DimensionValues.hash(bottom)
        return result
    }
}
