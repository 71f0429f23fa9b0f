package common

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceRequest
import javax.inject.Inject

class ClaimsUiStateMapper @Inject constructor() {
    /**
     * The crash page appears once the user holds a motor insurance; road assistance is offered
     * only for the active ones ([activeInsuranceIds]), and towing is followed for the requests of
     * the user's insurances.
     */
    fun mapToUiState(
        activeInsuranceIds: Set<String>,
        insurances: List<Insurance>,
        homeInsurances: List<HomeInsurance>,
        roadAssistanceRequests: List<RoadAssistanceRequest>,
    ): ClaimsUiState {
        val insuranceIds = insurances.map { it.id }.toSet()
        val crashPage = if (insurances.isEmpty()) {
            null
        } else {
            ClaimsUiState.CrashPage(
                roadAssistanceCardVisible = insurances.any { it.id in activeInsuranceIds },
                towingRequests = roadAssistanceRequests.filter { it.insurance.id in insuranceIds },
            )
        }
        return ClaimsUiState(crashPage, homeRepairsVisible = homeInsurances.isNotEmpty())
    }

    fun errorUiState(): ClaimsUiState = ClaimsUiState(crashPage = null, homeRepairsVisible = false, isError = true)
}
