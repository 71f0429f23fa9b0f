/*
 * Wraps an upstream flow of trigger lists so that every collector receives each list filtered by
 * ActiveRequestFilter's one-day window.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveRequestFilterFlow(private val flow: Flow<List<TriggerParams>>) : Flow<List<TriggerParams>> {
    override suspend fun collect(collector: FlowCollector<List<TriggerParams>>) {
        return flow.collect(ActiveRequestFilter(collector))
    }
}
