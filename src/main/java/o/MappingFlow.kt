/*
 * Wraps each collector in MappingCollector, so every collection of this flow applies the one-day
 * age check to upstream parameters.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: Flow<RequestParams?>) :
    Flow<RequestParams?> {
    override suspend fun collect(collector: FlowCollector<RequestParams?>) {
        upstream.collect(MappingCollector(collector))
    }
}
