/*
 * Creates two isAnimating values once with jumpToPositionForSmoothScroller, at (-1, -1) and (1,
 * -1), and returns them through two @JvmStatic getters. The six values in init live only in
 * locals, so none survives construction.
 */
package o

public object isComputingLayout {
    private val extraCallbackWithResult: isAnimating = jumpToPositionForSmoothScroller(-1.0f, -1.0f)
    private val onActivityResized: isAnimating = jumpToPositionForSmoothScroller(1.0f, -1.0f)

    // The remaining alignments are created but not exposed
    init {
        val centerLeft: isAnimating = jumpToPositionForSmoothScroller(-1.0f, 0.0f)
        val centerRight: isAnimating = jumpToPositionForSmoothScroller(1.0f, 0.0f)
        val bottomLeft: isAnimating = jumpToPositionForSmoothScroller(-1.0f, 1.0f)
        val bottomRight: isAnimating = jumpToPositionForSmoothScroller(1.0f, 1.0f)
        val left: isAnimating.extraCallback = jumpToPositionForSmoothScroller.onActivityLayout(-1.0f)
        val right: isAnimating.extraCallback = jumpToPositionForSmoothScroller.onActivityLayout(1.0f)
    }

    /**
     * Each getter returns the stored instance rather than a new one, so every caller shares the
     * same object.
     */
    @JvmStatic
    public fun onActivityLayout(): isAnimating {
        return extraCallbackWithResult
    }

    @JvmStatic
    public fun extraCallback(): isAnimating {
        return onActivityResized
    }
}
