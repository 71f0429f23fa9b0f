/*
 * Draws a subclass's frame content inside a temporary shift of the frame's transform, and
 * optionally through a canvas layer that carries alpha or a trim offset. update first records
 * alpha and offset changes; unless the subclass claims it needs a layer for them, a lazily created
 * DefaultLayer holds the value and usingLayer turns on. It then insets the transform, calls
 * drawFrame directly or between saveLayer and restore, and always removes the inset again.
 * Subclasses supply duration and drawFrame, and may override the two isLayerRequired checks.
 */
package o

abstract class BaseTransformer {
    private var direction: Direction = Direction.Ltr
    private var alpha = 1f
    private var offset: TrimOffset? = null
    private var layer: Layer? = null
    private val frameCallback: (Frame) -> Unit = {
        drawFrame(it)
    }

    /**
     * Chooses between drawing through saveLayer and drawing directly; whichever alpha or offset
     * change update handled last sets it.
     */
    private var usingLayer = false

    abstract fun duration(): Long

    fun update(
        frame: Frame,
        scroll: Long,
        alpha: Float,
        offset: TrimOffset?,
    ) {
        // The layer is touched only when the value changes, so repeated calls with the same alpha
        // do nothing here.
        if (this.alpha != alpha) {
            if (!isLayerRequiredForAlpha(alpha)) {
                if (alpha == 1f) {
                    layer?.setAlpha(alpha)
                    usingLayer = false
                } else {
                    (layer ?: DefaultLayer().also { layer = it }).setAlpha(alpha)
                    usingLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.offset != offset) {
            if (!isLayerRequiredForOffset(offset)) {
                if (offset == null) {
                    layer?.setTrimOffset(null)
                    usingLayer = false
                } else {
                    (layer ?: DefaultLayer().also { layer = it }).setTrimOffset(offset)
                    usingLayer = true
                }
            }
            this.offset = offset
        }

        val frameDirection = frame.direction()
        if (direction != frameDirection) {
            direction = frameDirection
        }

        // For a frame 100 wide and a scroll 60 wide, dx is 40: the transform is inset by 40 before
        // drawing and by -40 in the finally block.
        val dx = Dimensions.width(frame.size()) - Dimensions.width(scroll)
        val dy = Dimensions.height(frame.size()) - Dimensions.height(scroll)
        frame.context().transform().inset(dx, dy)

        try {
            // Nothing is drawn when alpha is 0 or less, or when either scroll dimension is 0 or
            // less; the inset is still undone.
            if (alpha > 0f) {
                if (Dimensions.width(scroll) > 0f && Dimensions.height(scroll) > 0f) {
                    if (usingLayer) {
                        // Width goes in the upper 32 bits and height in the lower 32 as raw float
                        // bits; masking the height keeps sign extension from overwriting the width
                        // bits.
                        val width = Dimensions.width(scroll)
                        val height = Dimensions.height(scroll)
                        // width and height packed into one long
                        val bounds = Rectangles.of(
                            Position.zero(),
                            Dimensions.of(
                                (width.toRawBits().toLong() shl 32) or
                                    (height.toRawBits().toLong() and 0xffffffffL),
                            ),
                        )
                        val canvas = frame.context().canvas()
                        val currentLayer = this.layer ?: DefaultLayer().also { this.layer = it }
                        try {
                            // restore runs in finally so the canvas save stack stays balanced even
                            // if drawFrame throws.
                            canvas.saveLayer(bounds, currentLayer)
                            drawFrame(frame)
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        drawFrame(frame)
                    }
                }
            }
        } finally {
            frame.context().transform().inset(-dx, -dy)
        }
    }

    protected abstract fun drawFrame(
        frame: Frame,
    )

    protected open fun isLayerRequiredForAlpha(
        alpha: Float,
    ): Boolean {
        return false
    }

    protected open fun isLayerRequiredForOffset(
        offset: TrimOffset?,
    ): Boolean {
        return false
    }
}
