/*
 * Events the claims tab emits to navigate once. Only OpenTowTruck carries data: the road
 * assistance request to follow.
 */
package common

import it.prima.feature.roadassistance.RoadAssistanceRequest

/**
 * One-shot navigation of the claims tab.
 */
sealed interface ClaimsEvent {
    data object StartEmergencyCall : ClaimsEvent

    data object OpenRoadAssistanceVehicles : ClaimsEvent

    data class OpenTowTruck(val request: RoadAssistanceRequest) : ClaimsEvent

    data object NavigateBack : ClaimsEvent

    data object OpenClaimReport : ClaimsEvent

    data object OpenRepairNumber : ClaimsEvent
}
