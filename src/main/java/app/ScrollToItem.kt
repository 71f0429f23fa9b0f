/*
 * Provides two prefetch event callbacks: Notifier forwards an event to its elements and then
 * completes a pending completion, while Silent drops the event.
 */
package app

class ScrollToItem {

    internal class Notifier(
        private val elements: List<TraversablePrefetchStateModifierElement>,
        private val exclude: TraversablePrefetchStateModifierElement?,
        private val flag: Boolean,
        private val onDone: PendingCompletion<Unit>,
    ) : (PrefetchEvents.Event) -> Unit {
        override fun invoke(sessionDetails: PrefetchEvents.Event) {
            // The identity check skips exclude here, so exclude gets the event once and last, even
            // if it is not in elements. onDone completes only after every dispatch returns.
            for (index in 0 until elements.size) {
                val element = elements[index]
                if (element !== exclude) {
                    element.dispatch(sessionDetails, flag)
                }
            }
            exclude?.dispatch(sessionDetails, flag)
            onDone.complete()
        }
    }

    internal object Silent : (PrefetchEvents.Event) -> Unit {
        // Ignores the event.
        override fun invoke(sessionDetails: PrefetchEvents.Event) {}
    }
}
