/*
 * Asks the record view to scroll a rectangle into view. Bounds from the callback are in canvas
 * coordinates, so they are shifted by the canvas's root offset before being passed on as an
 * integer Rect.
 */
package app

import android.graphics.Rect

internal class RequestRectangleCallback(
    private val solrarenConfiguration: SolrarenConfiguration
) : Block {
    override suspend fun invoke(canvas: Coordinates, onGlResourceCreated: () -> Bounds?) {
        val recordView = solrarenConfiguration.recordView()
        val rootOffset = canvas.localToRoot(ExecutorCreator.zero)
        // A null result from the callback means nothing is requested.
        val bounds = onGlResourceCreated()
        val rootBounds = bounds?.translate(rootOffset)
        if (rootBounds != null) {
            // The false argument is the immediate flag, so the view may scroll gradually instead
            // of jumping.
            recordView.requestRectangleOnScreen(
                Rect(
                    rootBounds.left.toInt(),
                    rootBounds.top.toInt(),
                    rootBounds.right.toInt(),
                    rootBounds.bottom.toInt()
                ),
                false
            )
        }
    }
}
