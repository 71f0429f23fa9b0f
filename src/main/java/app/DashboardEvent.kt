/*
 * Defines the closed set of events the dashboard can emit, as one sealed hierarchy so a `when`
 * over a DashboardEvent can be checked for exhaustiveness. Events that carry data are data
 * classes, whose equality and hash come from their constructor fields. Events with no data are
 * singleton objects that each define their own toString, equals and hashCode. Code that handles
 * these events only needs the payload fields; no member here holds mutable state.
 */
package app

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.feature.roadassistance.RoadAssistanceRequest

sealed class DashboardEvent {
    /**
     * Data-class equality compares both fields, so the same call to action at index 0 and at index
     * 1 are two distinct events.
     */
    data class CallToActionClick(val callToAction: UiDashboardCallToAction, val index: Int) : DashboardEvent()

    data class CallToActionSelected(val callToAction: UiDashboardCallToAction, val index: Int) : DashboardEvent()

    /**
     * equals accepts this reference or any SaveDetails instance, and hashCode returns a fixed
     * constant, so equal values always hash alike and hash-based sets or maps treat SaveDetails as
     * one key.
     */
    object SaveDetails : DashboardEvent() {
        override fun toString(): String = "extraCallbackWithResult"
        override fun equals(other: Any?): Boolean = this === other || other is SaveDetails
        override fun hashCode(): Int = -327600056
    }

    data class InsuranceClick(val insurance: Insurance) : DashboardEvent()

    object AccidentVoucherResult : DashboardEvent() {
        override fun toString(): String = "ICustomTabsCallback"
        override fun equals(other: Any?): Boolean = this === other || other is AccidentVoucherResult
        override fun hashCode(): Int = 205104074
    }

    object MotorInsurance : DashboardEvent() {
        override fun toString(): String = "onPostMessage"
        override fun equals(other: Any?): Boolean = this === other || other is MotorInsurance
        override fun hashCode(): Int = 820592874
    }

    object RoadAssistanceServices : DashboardEvent() {
        override fun toString(): String = "onMinimized"
        override fun equals(other: Any?): Boolean = this === other || other is RoadAssistanceServices
        override fun hashCode(): Int = 598252934
    }

    object TowingHelp : DashboardEvent() {
        override fun toString(): String = "onMessageChannelReady"
        override fun equals(other: Any?): Boolean = this === other || other is TowingHelp
        override fun hashCode(): Int = -972177728
    }

    data class OnGeoTrackingEntryPointClick(val roadAssistanceRequest: RoadAssistanceRequest) : DashboardEvent()

    data class OnHomeInsuranceClick(val homeInsurance: HomeInsurance) : DashboardEvent()

    data class OnHomeSaveClick(val homeSave: HomeSave) : DashboardEvent()

    /**
     * The payload type is not imported, so it resolves from package app.
     */
    data class OnInsuranceTypeSelected(val insuranceType: InsuranceType) : DashboardEvent()

    object Benchmark : DashboardEvent() {
        override fun toString(): String = "ICustomTabsCallbackDefault"
        override fun equals(other: Any?): Boolean = this === other || other is Benchmark
        override fun hashCode(): Int = -1108385870
    }

    data class OnVehiclePageShown(val vehicle: Vehicle) : DashboardEvent()

    object PricesRefused : DashboardEvent() {
        override fun toString(): String = "asBinder"
        override fun equals(other: Any?): Boolean = this === other || other is PricesRefused
        override fun hashCode(): Int = -593481254
    }

    object AdjustmentOptionClick : DashboardEvent() {
        override fun toString(): String = "onTransact"
        override fun equals(other: Any?): Boolean = this === other || other is AdjustmentOptionClick
        override fun hashCode(): Int = -487754393
    }

    /**
     * status is nullable and takes part in equality, so a SaveClicked with a null status never
     * equals one with a non-null status for the same save.
     */
    data class SaveClicked(val save: SaveSummary, val status: String?) : DashboardEvent()

    /**
     * Like the other singletons, this event's toString is the fixed string returned here rather
     * than the class name.
     */
    object CoverageOptionsRequested : DashboardEvent() {
        override fun toString(): String = "ICustomTabsCallback_Parcel"
        override fun equals(other: Any?): Boolean = this === other || other is CoverageOptionsRequested
        override fun hashCode(): Int = -556708111
    }
}
