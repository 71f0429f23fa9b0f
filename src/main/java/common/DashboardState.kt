package common

import it.prima.feature.roadassistance.RoadAssistanceRequest

/** What the home tab's dashboard shows. */
sealed class DashboardState {
    data object Loading : DashboardState()

    data object Error : DashboardState()

    /**
     * The user's products: the selected type's pages are shown, availableTypes fill the type
     * selector; itemsEnabled is false while an action on an item is running; hasMgmCallToAction
     * when the selected product's call to actions hold the invite-a-friend one, which the motor
     * pages' footer then tells of.
     */
    data class Content(
        val selectedType: InsuranceType,
        val availableTypes: List<InsuranceType>,
        val vehicles: List<DashboardVehicle>,
        val homeProperties: List<DashboardHomeProperty>,
        val itemsEnabled: Boolean,
        val callToActions: CallToActionsState,
        val roadAssistanceRequests: List<RoadAssistanceRequest>,
        val hasMgmCallToAction: Boolean = false,
    ) : DashboardState()

    /** No active insurance and no visible save; road assistance requests are still shown. */
    data class Empty(val roadAssistanceRequests: List<RoadAssistanceRequest>) : DashboardState()
}
