/*
 * Turns a flow of request parameters into a flow of road assistance requests by wrapping each
 * downstream collector in a FilteringCollector, so each upstream value is looked up as it arrives.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
    private val upstream: Flow<RequestParams?>,
    private val event: RoadAssistanceUseCase
) : Flow<RoadAssistanceRequest?> {
    override suspend fun collect(collector: FlowCollector<RoadAssistanceRequest?>) {
        upstream.collect(FilteringCollector(collector, event))
    }
}
