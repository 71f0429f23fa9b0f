/*
 * Holds an axis-aligned rectangle as four edge floats and derives moved copies, intersections,
 * overlap tests, centers and point hits, using Offset for points.
 */
package o

import kotlin.math.max
import kotlin.math.min

/**
 * Defines an immutable, 2D, floating-point rectangle whose coordinates
 * are relative to a given origin.
 */
data class Rect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {

    /**
     * Inverted edges also count as empty, which is how a disjoint intersect result shows up.
     */
    fun isEmpty(): Boolean = left >= right || top >= bottom

    fun translate(offset: Offset): Rect {
        return Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    }

    fun translate(translateX: Float, translateY: Float): Rect {
        return Rect(left + translateX, top + translateY, right + translateX, bottom + translateY)
    }

    /**
     * Keeps the inner edges; disjoint inputs give inverted edges, e.g. (0,0,10,10) with
     * (20,0,30,10) yields (20,0,10,10).
     */
    fun intersect(other: Rect): Rect {
        return Rect(
            max(left, other.left),
            max(top, other.top),
            min(right, other.right),
            min(bottom, other.bottom),
        )
    }

    /**
     * Strict comparisons, so rectangles sharing only an edge do not overlap.
     */
    fun overlaps(other: Rect): Boolean {
        return !(right <= other.left) && !(other.right <= left) &&
            !(bottom <= other.top) && !(other.bottom <= top)
    }

    fun center(): Offset {
        val currentWidth = right - left
        val currentHeight = bottom - top
        return Offset(left + currentWidth / 2f, top + currentHeight / 2f)
    }

    /**
     * Half-open: points on the right or bottom edge are outside.
     */
    operator fun contains(offset: Offset): Boolean {
        return offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    }

    override fun toString() =
        "Rect.fromLTRB(${left.format()}, ${top.format()}, " +
            "${right.format()}, ${bottom.format()})"

    companion object {
        val Zero: Rect = Rect(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
