/*
 * Declares a mutable path contract over Compose Rect and RoundRect: segment calls in absolute and
 * relative forms, rectangle and rounded-rectangle additions tagged with a Direction, bounds,
 * convexity and emptiness queries, and an op that combines two paths and reports success as a
 * Boolean.
 */
package o

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

public interface GeometryPath {

    public enum class Direction {
        CounterClockwise,
        Clockwise,
    }

    public fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float)

    public fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)

    public fun isConvex(): Boolean

    public fun moveTo(x: Float, y: Float)

    public fun setFillType(fillType: Int)

    public fun addRect(rect: Rect, direction: Direction)

    public fun close()

    public fun relativeMoveTo(dx: Float, dy: Float)

    public fun relativeQuadraticTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float)

    public fun addRoundRect(roundRect: RoundRect, direction: Direction)

    public fun getBounds(): Rect

    public fun lineTo(x: Float, y: Float)

    /**
     * Offsets for addPath and translate arrive as a single packed Long, not as two floats.
     */
    public fun addPath(path: GeometryPath, offset: Long)

    public fun op(path1: GeometryPath, path2: GeometryPath, operation: Int): Boolean

    public fun getFillType(): Int

    public fun relativeLineTo(dx: Float, dy: Float)

    public fun relativeCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float)

    public fun translate(offset: Long)

    public fun reset()

    public fun rewind()

    public fun isEmpty(): Boolean

    public companion object
}
