/*
 * Events the dashboard sends for the user's taps and for screen lifecycle, such as Resumed. The
 * data objects carry nothing, while each data class carries the item that was tapped or chosen.
 */
package common

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.feature.roadassistance.RoadAssistanceRequest

/** What the user does on the home tab's dashboard. */
sealed class DashboardEvent {
    /**
     * Refresh and Retry are separate events, so a refresh and a retry after an error can be told
     * apart.
     */
    data object Refresh : DashboardEvent()

    data object Retry : DashboardEvent()

    data object Resumed : DashboardEvent()

    data object FabClicked : DashboardEvent()

    data object AddProductClicked : DashboardEvent()

    data object TroubleshootingClicked : DashboardEvent()

    data object NotificationsPermissionDenied : DashboardEvent()

    /** The user closed the loading dialog: running actions stop. */
    data object LoadingCancelled : DashboardEvent()

    /**
     * The tapped motor insurance. HomeInsuranceClicked is its home counterpart, and SaveClicked
     * and HomeSaveClicked do the same for motor and home saves.
     */
    data class InsuranceClicked(val insurance: Insurance) : DashboardEvent()

    data class CallToActionClicked(val callToAction: UiDashboardCallToAction, val position: Int) : DashboardEvent()

    /** source is the save's highlight label as shown, for tracking. */
    data class SaveClicked(val save: SaveSummary, val source: String) : DashboardEvent()

    data class HomeInsuranceClicked(val insurance: HomeInsurance) : DashboardEvent()

    data class HomeSaveClicked(val save: HomeSave) : DashboardEvent()

    data class RoadAssistanceRequestClicked(val request: RoadAssistanceRequest) : DashboardEvent()

    data class InsuranceTypeSelected(val type: InsuranceType) : DashboardEvent()

    data class VehicleSelected(val vehicle: DashboardVehicle) : DashboardEvent()
}
