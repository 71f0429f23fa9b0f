/*
 * Passes the single-trigger lookup to the source's api, which may return null.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest

internal suspend fun RoadAssistanceRequestMapper(
    source: RoadAssistanceSource,
    params: TriggerParams
): RoadAssistanceRequest? {
    return source.api.fetch(params)
}
