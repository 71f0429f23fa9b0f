/*
 * Places a vertically scrolled child. On each call it works out the cursor bounds from the current
 * text layout, and it updates the shared scroller position with the viewport height and the
 * child's height. It then places the child shifted up by the offset that results, so the scroller
 * state changes every time placement runs.
 */
package o

internal class ScrollPositionLambda(
    private val monitor: LifecycleMonitor,
    private val values: ScrollValues,
    private val lambda: PlacementLambda,
    private val viewportHeight: Int,
) : (PlacementLambda.Placer) -> Unit {
    override fun invoke(placer: PlacementLambda.Placer) {
        place(placer)
    }

    fun place(placer: PlacementLambda.Placer) {
        // The text layout provider may return null, in which case the bounds are computed without
        // a layout result. The child's width bounds the rectangle.
        val cursorRect = ScrollPosition.cursorBounds(
            monitor as PixelDensity,
            values.getCursorOffset(),
            values.getTransformedText(),
            values.getTextLayoutResultProvider().invoke()?.layoutResult(),
            false,
            lambda.width
        )
        // This must run before offset() is read below, because the update sets the offset from the
        // cursor rectangle and the two heights.
        values.getScrollerPosition().update(
            ScrollDirection.Vertical,
            cursorRect,
            viewportHeight,
            lambda.height
        )
        // The offset is negated so that scrolling further moves the content up. It is rounded to a
        // whole pixel, so an offset of 12.6 gives a y of -13.
        val scrollOffset = -values.getScrollerPosition().offset()
        placer.place(
            lambda,
            0,
            Math.round(scrollOffset),
            0f
        )
    }
}
