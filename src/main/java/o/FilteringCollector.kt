package o

import it.prima.feature.roadassistance.RoadAssistanceRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FilteringCollector(
    private val downstream: FlowCollector<RoadAssistanceRequest?>,
    private val event: RoadAssistanceUseCase
) : FlowCollector<RequestParams?> {
    // Loads the request for the parameters on the use case's dispatcher; null stays null.
    override suspend fun emit(value: RequestParams?) {
        // Only the lookup moves to the dispatcher; emit runs back in the collector's context, as
        // Flow requires of emitters.
        downstream.emit(withContext(event.source) { value?.let { event.repository.getRequest(it) } })
    }
}
