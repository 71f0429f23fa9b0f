/*
 * Holds one vector path's commands, paints, stroke geometry and trim window, and draws the path.
 * fullPath is built from dashes only on the first draw. After that, only the trimmed visiblePath
 * is rebuilt, and only when pendingTrim is set. visiblePath is the same object as fullPath when
 * nothing is trimmed; otherwise it is a separate path filled from measured segments. The stroke
 * style is cached and rebuilt only when needsAnimationSize is set or no style exists yet.
 */
package o

import android.graphics.PathMeasure

class VectorPathElement : DrawableNode() {
    private var animationSize: StrokeStyle? = null

    @JvmField
    internal var trimStart = 0.0f

    @JvmField
    internal var pendingTrim = false

    @JvmField
    internal var trimPathStart: PathPaint? = null

    @JvmField
    internal var trimPathEnd: PathPaint? = null

    @JvmField
    internal var trimOffset = 0.0f

    @JvmField
    internal var width = 0.0f

    @JvmField
    internal var label = ""

    @JvmField
    internal var scale = 1.0f

    @JvmField
    internal var dashes: List<PathCommand> = PathDefaults.emptyCommands()

    @JvmField
    internal var startCap: Int = PathDefaults.defaultStartCap()

    @JvmField
    internal var endScale = 1.0f

    @JvmField
    internal var endCap: Int = PathDefaults.defaultEndCap()

    @JvmField
    internal var joinType: Int = PathDefaults.defaultJoinType()

    @JvmField
    internal var miter = 4.0f

    @JvmField
    internal var trimEnd = 1.0f

    @JvmField
    internal var firstUpdate = true

    @JvmField
    internal var needsAnimationSize = true

    private val fullPath: DrawPath = PlatformPath()

    @JvmField
    internal var visiblePath: DrawPath = fullPath

    /**
     * LazyThreadSafetyMode.NONE means the measurer is created on first trim without locking.
     * Untrimmed paths never create it.
     */
    private val measureProvider: Lazy<PathMeasurer> = lazy(LazyThreadSafetyMode.NONE) {
        AndroidPathMeasurer(PathMeasure())
    }

    private fun measure(): PathMeasurer {
        return measureProvider.value
    }

    private fun updatePath() {
        // With no trim window, visiblePath simply shares fullPath, whatever trimOffset is.
        if (trimStart == 0.0f && trimEnd == 1.0f) {
            visiblePath = fullPath
            return
        }
        // The first trim allocates a separate path so fullPath is never overwritten. Later trims
        // reuse that path, resetting it but keeping its fill type.
        if (visiblePath == fullPath) {
            visiblePath = PlatformPath()
        } else {
            val fillType = visiblePath.fillType()
            visiblePath.reset()
            visiblePath.setFillType(fillType)
        }
        measure().setPath(fullPath)
        val length = measure().length()
        // The offset shifts the window and modulo wraps it. For example, with length 100,
        // trimStart 0.5, trimEnd 0.9 and offset 0.3, start is 80 and end is about 20, so the
        // wrapped branch below is taken.
        val start = (trimStart + trimOffset) % 1.0f * length
        val end = (trimEnd + trimOffset) % 1.0f * length
        // A trimmed range that wraps past the end is drawn as two segments
        if (start > end) {
            measure().getSegment(start, length, visiblePath)
            measure().getSegment(0.0f, end, visiblePath)
            return
        }
        measure().getSegment(start, end, visiblePath)
    }

    override fun draw(scope: DrawingScope) {
        if (firstUpdate) {
            PathCommands.buildPath(dashes, fullPath)
            updatePath()
        } else if (pendingTrim) {
            updatePath()
        }
        // Both flags are cleared after every draw, so a trim change must set pendingTrim again to
        // take effect.
        firstUpdate = false
        pendingTrim = false
        val fillPaint = trimPathStart
        if (fillPaint != null) {
            // The trimPathStart paint is drawn first with scale; the stroke below is drawn over it
            // with endScale.
            PathRendering.drawPath(scope, visiblePath, fillPaint, scale)
        }
        val strokePaint = trimPathEnd
        if (strokePaint != null) {
            var style = animationSize
            // The style is built from width, miter, endCap and joinType.
            if (needsAnimationSize || style == null) {
                style = StrokeStyle(width, miter, endCap, joinType)
                animationSize = style
                needsAnimationSize = false
            }
            PathRendering.drawPath(scope, visiblePath, strokePaint, endScale, style)
        }
    }

    /**
     * The result delegates to fullPath, not to the trimmed visiblePath.
     */
    override fun toString(): String {
        return fullPath.toString()
    }
}
