/*
 * Holds four non-negative paddings in start and end terms and resolves them to left and right for
 * a layout direction. Equality, hashing and the text form all cover the four sides.
 */
package o

class PaddingValues(
    val start: Dimension,
    val top: Dimension,
    val end: Dimension,
    val bottom: Dimension
) : InsetValues {

    /**
     * Construction throws IllegalArgumentException when any side is negative. Zero is allowed.
     */
    init {
        require(start.value >= 0f) { "Start padding must be non-negative" }
        require(top.value >= 0f) { "Top padding must be non-negative" }
        require(end.value >= 0f) { "End padding must be non-negative" }
        require(bottom.value >= 0f) { "Bottom padding must be non-negative" }
    }

    /**
     * In Ltr, start is on the left; in any other direction the sides swap, so end is on the left.
     * rightPadding mirrors this.
     */
    override fun leftPadding(layoutDirection: Direction): Dimension =
        if (layoutDirection == Direction.Ltr) start else end

    override fun topPadding(): Dimension = top

    override fun rightPadding(layoutDirection: Direction): Dimension =
        if (layoutDirection == Direction.Ltr) end else start

    override fun bottomPadding(): Dimension = bottom

    override fun equals(other: Any?): Boolean {
        // Only another PaddingValues can be equal, so a different InsetValues with the same sides
        // is not equal to this one.
        if (other !is PaddingValues) {
            return false
        }
        return start == other.start &&
            top == other.top &&
            end == other.end &&
            bottom == other.bottom
    }

    /**
     * Each side is folded in with the multiplier 31, covering the same four fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddingValues(" +
            "start=$start, " +
            "top=$top, " +
            "end=$end, " +
            "bottom=$bottom" +
            ')'
    }
}
