package o

import common.Result
import shared.SyncRoadAssistanceRequests

/** The user's road-assistance requests as the backend lists them (RoadAssistanceObserver's first step). */
fun interface RequestSource {
    suspend fun load(): Result<SyncRoadAssistanceRequests.Error, List<RoadAssistanceRequestsQuery.RoadsideAssistanceRequest>>
}
