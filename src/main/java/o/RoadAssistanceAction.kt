/*
 * A closed set of road assistance actions: request help for an insurance policy, or open geo
 * tracking for an existing request.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceRequest

sealed class RoadAssistanceAction {

    data class RequestRoadAssistance(val insurance: Insurance) : RoadAssistanceAction()

    data class OpenGeoTracking(val roadAssistanceRequest: RoadAssistanceRequest) : RoadAssistanceAction()
}
