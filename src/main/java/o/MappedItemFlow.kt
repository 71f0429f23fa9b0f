/*
 * Exposes one trigger from the store's list flow: each emitted list becomes its first entry,
 * converted, or null when empty.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedItemFlow(
    private val source: Flow<List<Registration>>,
    private val repository: GeoTriggerRepository
) : Flow<TriggerParams?> {
    override suspend fun collect(collector: FlowCollector<TriggerParams?>) = source.collect(SingleMapCollector(collector, repository))
}
