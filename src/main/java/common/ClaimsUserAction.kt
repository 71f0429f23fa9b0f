/*
 * Taps on the claims tab. TowTruckClicked alone carries data: the road assistance request whose
 * tow truck the user picked.
 */
package common

import it.prima.feature.roadassistance.RoadAssistanceRequest

/**
 * What the user does on the claims tab.
 */
sealed interface ClaimsUserAction {
    data object EmergencyCallClicked : ClaimsUserAction

    data object RoadAssistanceClicked : ClaimsUserAction

    data class TowTruckClicked(val request: RoadAssistanceRequest) : ClaimsUserAction

    data object BackClicked : ClaimsUserAction

    data object ReportClaimClicked : ClaimsUserAction

    data object RepairNumberClicked : ClaimsUserAction
}
