/*
 * Turns the home tab's user actions and load results into calls on the injected Tracker, one
 * method per event, and keeps no state, so calls may come in any order. Events with parameters go
 * through trackEvent as name-value pairs, where the "action" pair names the event. Plain events go
 * through track with a category and an action. Every method except trackTap uses the "dashboard"
 * category.
 */
package dashboard

import javax.inject.Inject
import o.Tracker
import o.track

/** The home tab's analytics events, sent through the app's tracker. */
class DashboardTracker @Inject constructor(private val tracker: Tracker) {
    fun trackInsuranceClicked(vehicleType: String, status: String) {
        tracker.trackEvent("dashboard", "action" to "tap_policy", "vehicle_type" to vehicleType, "status" to status)
    }

    fun trackSaveClicked(vehicleType: String, source: String, riskType: String) {
        tracker.trackEvent("dashboard", "action" to "tap_quote", "vehicle_type" to vehicleType, "source" to source, "risk_type" to riskType)
    }

    fun trackVehicleClicked(insurances: Int, saves: Int, vehicleType: String) {
        tracker.trackEvent("dashboard", "action" to "vehicle_page", "insurances" to insurances, "saves" to saves, "vehicle_type" to vehicleType)
    }

    fun trackFabClicked() {
        tracker.track("dashboard", "tap_new_quote_button")
    }

    fun trackQuotationStarted() {
        tracker.track("dashboard", "quotation_started")
    }

    fun trackRoadAssistanceRequestClicked() {
        tracker.track("dashboard", "tap_road_assistance_request")
    }

    /**
     * The only method whose category is chosen by the caller, and both strings are passed on
     * unchanged.
     */
    fun trackTap(category: String, action: String) {
        tracker.track(category, action)
    }

    /**
     * Each count is sent as its own pair, so a zero count is still sent, not left out.
     */
    fun trackDashboardLoaded(vehicles: Int, homeProperties: Int, products: Int, saves: Int, insurances: Int) {
        tracker.trackEvent(
            "dashboard",
            "action" to "shown",
            "vehicles" to vehicles,
            "home_properties" to homeProperties,
            "products" to products,
            "saves" to saves,
            "insurances" to insurances,
        )
    }

    fun trackEmptyDashboard() {
        tracker.track("dashboard", "empty_shown")
    }

    fun trackRoadAssistanceRequests(count: Int) {
        tracker.trackEvent("dashboard", "action" to "road_assistance_requests", "count" to count)
    }
}
