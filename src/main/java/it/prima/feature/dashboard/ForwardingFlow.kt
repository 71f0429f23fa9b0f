/*
 * Exposes the wrapped event flow, handing each collector to CollectWrapperContinuation so only
 * preview events reach it.
 */
package it.prima.feature.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import common.Event

class ForwardingFlow(
    private val flow: Flow<Event>
) : Flow<Event> {

    override suspend fun collect(collector: FlowCollector<Event>) {
        flow.collect(CollectWrapperContinuation<Event>(collector))
    }
}
