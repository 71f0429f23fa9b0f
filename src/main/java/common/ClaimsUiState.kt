package common

import it.prima.feature.roadassistance.RoadAssistanceRequest

/**
 * What the claims tab shows. [crashPage] is null when the user holds no motor insurance, so the
 * emergency call and road assistance cards are hidden; [homeRepairsVisible] offers the home
 * repairs numbers to home insurance holders.
 */
data class ClaimsUiState(
    val crashPage: CrashPage?,
    val homeRepairsVisible: Boolean,
    val isError: Boolean = false,
) {
    data class CrashPage(
        val roadAssistanceCardVisible: Boolean,
        val towingRequests: List<RoadAssistanceRequest>,
    )
}
