/*
 * Implements GraphicsPath by forwarding each drawing call to one android.graphics.Path. Fill-type
 * and path-operation constants are translated through FillRule and PathOps, directions through
 * DirectionMapper, and packed Long offsets are split with PackedOffset. A Matrix, a RectF and an
 * eight-float radii array are created on first use and reused by later calls instead of being
 * allocated each time. Methods that combine paths (addPath, op) accept only other FrameworkPath
 * instances, because they need the underlying Android Path.
 */
package app

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

class FrameworkPath(private val path: Path = Path()) : GraphicsPath {

    /**
     * Scratch objects shared by translate, addRect, addRoundRect and getBounds; each method
     * overwrites their contents before use, so no value carries over between calls.
     */
    private var matrix: Matrix? = null
    private var cornerRadii: FloatArray? = null
    private var rectF: RectF? = null

    /**
     * Returns the wrapped Path itself, so changes made through it show up in this object.
     */
    fun toAndroidPath(): Path {
        return path
    }

    override fun isConvex(): Boolean {
        return path.isConvex
    }

    /**
     * Only EVEN_ODD maps to evenOdd; WINDING and any inverse fill type the Path may hold read back
     * as nonZero. Setting any value other than evenOdd stores WINDING.
     */
    override var fillType: Int
        get() {
            return if (path.fillType == Path.FillType.EVEN_ODD) {
                FillRule.evenOdd()
            } else {
                FillRule.nonZero()
            }
        }
        set(value) {
            path.fillType = if (FillRule.matches(value, FillRule.evenOdd())) {
                Path.FillType.EVEN_ODD
            } else {
                Path.FillType.WINDING
            }
        }

    override fun moveTo(f: Float, f1: Float) {
        path.moveTo(f, f1)
    }

    override fun relativeMoveTo(f: Float, f1: Float) {
        path.rMoveTo(f, f1)
    }

    override fun lineTo(f: Float, f1: Float) {
        path.lineTo(f, f1)
    }

    override fun relativeLineTo(f: Float, f1: Float) {
        path.rLineTo(f, f1)
    }

    override fun quadTo(f: Float, f1: Float, f2: Float, f3: Float) {
        path.quadTo(f, f1, f2, f3)
    }

    override fun relativeQuadTo(f: Float, f1: Float, f2: Float, f3: Float) {
        path.rQuadTo(f, f1, f2, f3)
    }

    override fun cubicTo(f: Float, f1: Float, f2: Float, f3: Float, f4: Float, f5: Float) {
        path.cubicTo(f, f1, f2, f3, f4, f5)
    }

    override fun relativeCubicTo(f: Float, f1: Float, f2: Float, f3: Float, f4: Float, f5: Float) {
        path.rCubicTo(f, f1, f2, f3, f4, f5)
    }

    override fun close() {
        path.close()
    }

    override fun reset() {
        path.reset()
    }

    override fun rewind() {
        path.rewind()
    }

    override fun addRect(rect: RectBounds, direction: GraphicsPath.Direction) {
        // Any NaN coordinate is rejected with an IllegalStateException before the Path is touched.
        if (rect.left().isNaN() || rect.top().isNaN() || rect.right().isNaN() || rect.bottom().isNaN()) {
            throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
        }
        if (rectF == null) {
            rectF = RectF()
        }
        val rectf = rectF!!
        rectf.set(rect.left(), rect.top(), rect.right(), rect.bottom())
        path.addRect(rectF!!, DirectionMapper.toAndroid(direction))
    }

    override fun addRoundRect(roundRect: RoundedRect, direction: GraphicsPath.Direction) {
        if (rectF == null) {
            rectF = RectF()
        }
        val rectf = rectF!!
        rectf.set(roundRect.left(), roundRect.top(), roundRect.right(), roundRect.bottom())
        if (cornerRadii == null) {
            cornerRadii = FloatArray(8)
        }
        // Radii pairs in the order top-left, top-right, bottom-right, bottom-left
        val af = cornerRadii!!
        af[0] = CornerRadius.x(roundRect.topLeftRadius())
        af[1] = CornerRadius.y(roundRect.topLeftRadius())
        af[2] = CornerRadius.x(roundRect.topRightRadius())
        af[3] = CornerRadius.y(roundRect.topRightRadius())
        af[4] = CornerRadius.x(roundRect.bottomRightRadius())
        af[5] = CornerRadius.y(roundRect.bottomRightRadius())
        af[6] = CornerRadius.x(roundRect.bottomLeftRadius())
        af[7] = CornerRadius.y(roundRect.bottomLeftRadius())
        // The same eight-element array is passed on every call; the Path gets the values set just
        // above.
        path.addRoundRect(rectF!!, cornerRadii!!, DirectionMapper.toAndroid(direction))
    }

    override fun addPath(other: GraphicsPath, offset: Long) {
        // Only another FrameworkPath can be added, since its Android Path is needed; any other
        // GraphicsPath throws UnsupportedOperationException.
        if (other !is FrameworkPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        // The Long offset holds both coordinates; PackedOffset splits it into the x and y shift
        // applied to the added path.
        path.addPath(other.toAndroidPath(), PackedOffset.x(offset), PackedOffset.y(offset))
    }

    /**
     * Moves every point of this path by the packed offset, using a translation matrix that is
     * reused across calls.
     */
    override fun translate(offset: Long) {
        val current = matrix
        if (current == null) {
            matrix = Matrix()
        } else {
            current.reset()
        }
        matrix!!.setTranslate(PackedOffset.x(offset), PackedOffset.y(offset))
        path.transform(matrix!!)
    }

    override fun getBounds(): RectBounds {
        if (rectF == null) {
            rectF = RectF()
        }
        val rectf = rectF!!
        path.computeBounds(rectf, true)
        // A new RectBounds is returned, so the caller never holds the shared RectF.
        return RectBounds(rectf.left, rectf.top, rectf.right, rectf.bottom)
    }

    /**
     * Sets this path to the result of combining path1 and path2 with the chosen operation; the
     * Boolean comes straight from Path.op.
     */
    override fun op(path1: GraphicsPath, path2: GraphicsPath, operation: Int): Boolean {
        val op: Path.Op
        if (PathOps.matches(operation, PathOps.difference())) {
            op = Path.Op.DIFFERENCE
        } else if (PathOps.matches(operation, PathOps.intersect())) {
            op = Path.Op.INTERSECT
        } else if (PathOps.matches(operation, PathOps.reverseDifference())) {
            op = Path.Op.REVERSE_DIFFERENCE
        } else if (PathOps.matches(operation, PathOps.union())) {
            op = Path.Op.UNION
        } else {
            // Any operation value that matches none of the four above falls through to XOR.
            op = Path.Op.XOR
        }
        // path1 is checked before path2, so when both are of another type the exception is raised
        // for path1.
        if (path1 !is FrameworkPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val androidPath1 = path1.toAndroidPath()
        if (path2 !is FrameworkPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        return path.op(androidPath1, path2.toAndroidPath(), op)
    }

    override fun isEmpty(): Boolean {
        return path.isEmpty
    }
}
