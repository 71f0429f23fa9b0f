/*
 * Injected holder of the dispatcher and repository that FilteringCollector uses to load requests,
 * plus a destination.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RoadAssistanceUseCase @Inject constructor(
	val destination: Destination,
    internal val source: CoroutineDispatcher,
    internal val repository: RoadAssistanceRepository
)
