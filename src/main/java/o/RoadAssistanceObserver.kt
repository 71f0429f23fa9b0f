/*
 * Syncs road assistance requests by loading them from the source, fetching details for each one,
 * turning the details into trigger parameters and handing that list to the mapper.
 */
package o

import common.Result
import javax.inject.Inject
import shared.SyncRoadAssistanceRequests

class RoadAssistanceObserver @Inject constructor(
    private val source: RequestSource,
    private val mapper: RequestMapper,
    private val detailsFetcher: DetailsFetcher
) : SyncRoadAssistanceRequests {

    override suspend fun sync(): Result<SyncRoadAssistanceRequests.Error, Unit> = when (val result =
        source.load()) {
        is Result.Success -> {
            // Details are fetched one request at a time; missing ones are skipped.
            val requests = result.value.mapNotNull {
                detailsFetcher.fetch(it)
            }.map {
                TriggerParamsFactory.fromRequest(it)
            }
            mapper.map(requests)
            // Success is returned even when every details fetch gave null and the mapper got an
            // empty list.
            Result.Success(Unit)
        }
        is Result.Failure -> result
    }
}
