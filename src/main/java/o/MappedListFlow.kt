/*
 * Turns the store's flow of registration lists into a flow of trigger lists, converting every
 * element through the repository on each emission.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedListFlow(
    private val source: Flow<List<Registration>>,
    private val repository: GeoTriggerRepository
) : Flow<List<TriggerParams>> {
    override suspend fun collect(collector: FlowCollector<List<TriggerParams>>) = source.collect(ListMapCollector(collector, repository))
}
