package o

/**
 * Keeps track of the active items and animates a layer value towards the alpha of the most
 * recent one.
 */
internal class TrackRegistry(private val flag: Boolean, private val frameProvider: getCreatedMillis<isRound>) {

    /**
     * The animated alpha of the layer.
     */
    private val animatedValue: ActionMode<Float, setPopupCallback> = setBackgroundResource.onActivityResized(0.0f)

    /**
     * The items that are currently active, in the order they started.
     */
    private val items: MutableList<Toolbar> = mutableListOf();

    /**
     * The item the layer was last animated for.
     */
    private var lastItem: Toolbar? = null

    /**
     * Adds or removes [data] from the active items and, when the most recent item changes,
     * animates the layer in [symbol] towards its new value.
     */
    fun handleItem(data: Toolbar, symbol: getCurrencySymbol) {
        // Three event kinds add an item and four remove one, and any other type returns before the
        // state or animation is touched.
        if(data is setBackInvokedCallbackEnabled.ICustomTabsCallback) {
            items.add(data)
        } else if (data is setBackInvokedCallbackEnabled.onActivityResized) {
          // Removal takes the item the event refers to, and removing an item not in the list
          // changes nothing.
          items.remove(data.extraCallback())
        } else if(data is setTrackDrawable.extraCallback) {
            items.add(data)
        } else if (data is setTrackDrawable.onActivityResized) {
            items.remove(data.onActivityLayout())
        } else if(data is setThumbTintMode.ICustomTabsCallback) {
            items.add(data)
        } else if (data is setThumbTintMode.extraCallbackWithResult) {
            items.remove(data.onActivityResized())
        } else if (data is setThumbTintMode.onActivityResized) {
            items.remove(data.ICustomTabsCallback())
        } else {
            return
        }

        val newState: Toolbar? = isActivityEnabled.onNavigationEvent(items)
        // Only a change of the selected item starts an animation, so repeated events for the same
        // item do nothing.
        if (lastItem != newState) {
            if (newState != null) {
                // target value for the new item:
                val currentFrame = frameProvider.invoke()
                // The target comes from the current frame only for adding events, and removals
                // that leave another item selected animate to 0.
                val frameCount: Float = when(data) {
                    is setBackInvokedCallbackEnabled.ICustomTabsCallback -> currentFrame.extraCallback()
                    is setTrackDrawable.extraCallback -> currentFrame.onActivityResized()
                    is setThumbTintMode.ICustomTabsCallback -> currentFrame.extraCallbackWithResult()
                    else -> 0f
                }

                //transition painting:
                val paintable: setExpandedFormat<Float> = WindowInsetsCompatImpl28.onActivityResized(newState)
                setGroupingSeparator.extraCallbackWithResult(symbol) {
                    animatedValue.extraCallbackWithResult(frameCount, paintable)
                }
            } else {
                //transition painting:
                val paintable: setExpandedFormat<Float> = WindowInsetsCompatImpl28.extraCallbackWithResult(lastItem)
                setGroupingSeparator.extraCallbackWithResult(symbol) {
                    animatedValue.extraCallbackWithResult(0f, paintable)
                }
            }
            // This is recorded after the animation starts so the next event is compared against
            // it, and it is null once all items are gone.
            lastItem = newState
        }
    }

    /**
     * Draws the layer with the current animated alpha, clipped to the bounds if [flag] is set.
     */
    fun drawLayer(poseidonRenderContext: setRepeatCount, fps: Float, frameTime: Long) {
        // nothing to draw while the value is zero
        val tabLayoutState = animatedValue.ICustomTabsCallback.ICustomTabsCallback() as Float
        if (tabLayoutState > 0f) {
            val previousFrameTransform = setTrimPathEnd.onActivityResized(frameTime, tabLayoutState.toFloat())
            if(flag) {
                // clip to the bounds while drawing
                val width: Float = setColorScheme.ICustomTabsCallback(poseidonRenderContext.onMinimized())
                val height: Float = setColorScheme.onActivityLayout(poseidonRenderContext.onMinimized())
                val projection = setStrokeColor.onActivityResized.ICustomTabsCallback()
                val previousPltr = poseidonRenderContext.extraCallbackWithResult()
                // The current projection is saved so it can be put back after the clipped draw.
                val priorProjection: Long = previousPltr.ICustomTabsCallback()
                previousPltr.extraCallback()
                        .onActivityResized()
                // The finally block undoes the setup even if drawing throws, so later draws are
                // not left clipped.
                try {
                    previousPltr.onPostMessage().onActivityLayout(0f, 0f, width, height, projection)
                    setRenderMode.extraCallbackWithResult(
                            poseidonRenderContext,
                            previousFrameTransform,
                            fps
                    )
                } finally {
                    previousPltr.extraCallback()
                            .extraCallbackWithResult()
                    previousPltr.ICustomTabsCallback(priorProjection)
                }
            } else {
                setRenderMode.extraCallbackWithResult(
                        poseidonRenderContext,
                        previousFrameTransform,
                        fps
                )
            }
        }
    }
}
