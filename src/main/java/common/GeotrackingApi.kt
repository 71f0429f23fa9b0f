package common

import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.feature.roadassistance.geotracking.GeoTrackingViewState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Reads one road-assistance request from the backend, as the tracking polls it. */
interface GeotrackingApi {
    suspend fun fetchRequest(id: String, ignoreCache: Boolean): Result<Error, RoadAssistanceRequest>

    /** Why the request could not be read: the backend was out of reach or refused, or it holds no such request. */
    enum class Error { NETWORK, NOT_FOUND }
}

/** Follows one request while someone watches it. */
interface GeotrackingMonitor {
    fun observeState(): Flow<GeoTrackingViewState>
}

/** [GeotrackingApi] over the user's requests that [RoadAssistanceRepository] reads from the backend. */
class RepositoryGeotrackingApi @Inject constructor(
    private val repository: RoadAssistanceRepository,
) : GeotrackingApi {
    override suspend fun fetchRequest(id: String, ignoreCache: Boolean): Result<GeotrackingApi.Error, RoadAssistanceRequest> {
        val request = try {
            repository.observeRequest(id).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.Failure(GeotrackingApi.Error.NETWORK)
        }
        return if (request == null) Result.Failure(GeotrackingApi.Error.NOT_FOUND) else Result.Success(request)
    }
}
