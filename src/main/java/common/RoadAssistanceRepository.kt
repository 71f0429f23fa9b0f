package common

import it.prima.feature.roadassistance.RoadAssistanceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's road assistance requests.
 */
interface RoadAssistanceRepository {
    fun observeRequests(): Flow<List<RoadAssistanceRequest>>

    /** The request [id] among them, null when the user has no such request. */
    fun observeRequest(id: String): Flow<RoadAssistanceRequest?> =
        observeRequests().map { requests -> requests.firstOrNull { it.id == id } }
}
