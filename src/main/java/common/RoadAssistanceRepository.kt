package common

import it.prima.feature.roadassistance.RoadAssistanceRequest
import kotlinx.coroutines.flow.Flow

/**
 * The user's road assistance requests.
 */
interface RoadAssistanceRepository {
    fun observeRequests(): Flow<List<RoadAssistanceRequest>>
}
