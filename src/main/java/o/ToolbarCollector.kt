/*
 * Serves as the collector that collectToolbars passes to the event flow, applying each emitted
 * value to the shared StateList.
 */
package o

// Keeps the list of active interactions in sync with the emitted start and end events
internal class ToolbarCollector<T>(private val interactions: StateList<InteractionEvent>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to InteractionEvent is checked at runtime, so a value of any other type throws
        // ClassCastException.
        handle(value as InteractionEvent)
    }

    suspend fun handle(toolbar: InteractionEvent) {
        // Each end event removes the start event it references, so Release and Cancel both end the
        // same Press; events of any other type leave the list unchanged.
        when (toolbar) {
            is HoverEvent.Enter -> interactions.add(toolbar)
            is HoverEvent.Exit -> interactions.remove(toolbar.enter)
            is FocusEvent.Focus -> interactions.add(toolbar)
            is FocusEvent.Unfocus -> interactions.remove(toolbar.focus)
            is PressEvent.Press -> interactions.add(toolbar)
            is PressEvent.Release -> interactions.remove(toolbar.press)
            is PressEvent.Cancel -> interactions.remove(toolbar.press)
        }
    }
}
