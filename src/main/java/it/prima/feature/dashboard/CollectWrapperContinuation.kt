package it.prima.feature.dashboard

import kotlinx.coroutines.flow.FlowCollector
import common.Event

// Passes only preview events on to the delegate.
class CollectWrapperContinuation<T>(
    private val delegate: FlowCollector<Event>
) : FlowCollector<Event> {

    /**
     * Events other than Event.Preview are dropped without notice, so the delegate only ever sees
     * previews.
     */
    override suspend fun emit(value: Event) {
        when (value) {
            is Event.Preview -> delegate.emit(value)
            else             -> {}
        }
    }
}
