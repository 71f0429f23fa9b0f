/*
 * Maps triggers to requests one at a time, running each fetch on a separate dispatcher and keeping
 * input order. Null results are dropped, so three triggers with one miss give two requests, and
 * empty input gives an empty list.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest
import java.util.ArrayList
import kotlinx.coroutines.withContext

internal suspend fun RoadAssistanceListMapper(
    source: RoadAssistanceSource,
    triggers: List<TriggerParams>
): List<RoadAssistanceRequest> {
    val arrayList = ArrayList<RoadAssistanceRequest>()
    triggers.forEach { params ->
        val coroutineDispatcher = isAppNotTopVisibleRequired.extraCallbackWithResult
        val requestResult = withContext(coroutineDispatcher) { RoadAssistanceRequestMapper(source, params) }
        if (requestResult != null) {
            arrayList.add(requestResult)
        }
    }
    return arrayList
}
