package common

import o.Tracker

object EmergencyCallTracking {
    /**
     * The tap on an emergency call, with the screen it came from and the insurance it concerns
     * (empty when none).
     */
    fun trackEmergencyCall(tracker: Tracker, source: String, insuranceId: String) {
        tracker.trackEvent("tap_emergency_call", "source" to source, "insurance_id" to insuranceId)
    }
}
