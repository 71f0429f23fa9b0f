/*
 * Builds the request stream from repository triggers, keeps only those less than one day old, and
 * maps each emitted list to requests. The filtering and mapping run only when the returned flow is
 * collected.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest
import kotlinx.coroutines.flow.Flow

class RoadAssistanceSource @createLocalApprovalIntent constructor(
    private val requestRepository: RequestsFlowSource,
    internal val requestFlow: RequestFlow,
    internal val api: RequestApi
) : RoadAssistanceFlowSource {

    override fun observeRequests(): Flow<List<RoadAssistanceRequest>> {
        val triggers = requestRepository.observeTriggers()
        val activeRequests = ActiveRequestFilterFlow(triggers)
        return RequestCollectorFlow(activeRequests, this)
    }
}
