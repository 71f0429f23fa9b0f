package o

import it.prima.feature.roadassistance.RoadAssistanceRequest

/** A listed request with the details that the app follows; null when they can't be had. */
fun interface DetailsFetcher {
    suspend fun fetch(request: RoadAssistanceRequestsQuery.RoadsideAssistanceRequest): RoadAssistanceRequest?
}
