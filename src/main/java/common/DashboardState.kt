package common

import it.prima.feature.roadassistance.RoadAssistanceRequest

/** What the home tab's dashboard shows. */
sealed class DashboardState {
    data object Loading : DashboardState()

    data object Error : DashboardState()

    /**
     * The user's products: the selected type's pages are shown, availableTypes fill the type
     * selector; itemsEnabled is false while an action on an item is running.
     */
    data class Content(
        val selectedType: InsuranceType,
        val availableTypes: List<InsuranceType>,
        val vehicles: List<DashboardVehicle>,
        val homeProperties: List<DashboardHomeProperty>,
        val itemsEnabled: Boolean,
        val callToActions: CallToActionsState,
        val roadAssistanceRequests: List<RoadAssistanceRequest>,
    ) : DashboardState()

    /** No active insurance and no visible save; road assistance requests are still shown. */
    data class Empty(val roadAssistanceRequests: List<RoadAssistanceRequest>) : DashboardState()
}
