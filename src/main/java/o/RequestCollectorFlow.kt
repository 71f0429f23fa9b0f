/*
 * Turns a flow of trigger lists into a flow of road assistance request lists: each collect
 * subscribes upstream once and passes every emission through RequestCollector.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestCollectorFlow(
    private val flow: Flow<List<TriggerParams>>,
    private val source: RoadAssistanceSource
) : Flow<List<RoadAssistanceRequest>> {
    override suspend fun collect(collector: FlowCollector<List<RoadAssistanceRequest>>) {
        return flow.collect(RequestCollector(collector, source))
    }
}
