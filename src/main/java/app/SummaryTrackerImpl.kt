/*
 * Turns each summary action into one analytics event on the injected AnalyticsTracker. Motor
 * actions become a tap label sent under the "motor" event, and the household cancellation request
 * is sent under "household", each label prefixed by its summary name. The tracker keeps no state
 * between calls.
 */
package app

import javax.inject.Inject

public class SummaryTrackerImpl @Inject constructor(private val target: AnalyticsTracker) : SummaryTracker {

    public companion object

    // Maps each summary action to its analytics label and reports it under its section.
    public override fun track(source: SummaryAction) {
        when (source) {
            is MotorSummaryAction -> {
                // Labels are written out rather than built from the object names, so dashboards
                // depend on these exact strings. For example, ReactivatePolicy gives
                // "tap_reactivation_policy_button" and HandlePayment gives "tap_handle_payment".
                val s = if (source == MotorSummaryAction.AddGuarantees) {
                    "tap_add_guarantees_button"
                } else if (source == MotorSummaryAction.CancelReactivation) {
                    "tap_cancel_reactivation_button"
                } else if (source == MotorSummaryAction.CancelSuspension) {
                    "tap_cancel_suspension_button"
                } else if (source == MotorSummaryAction.InstallmentScheduling) {
                    "tap_installment_scheduling_button"
                } else if (source == MotorSummaryAction.InterruptPolicy) {
                    "tap_interrupt_policy_button"
                } else if (source == MotorSummaryAction.ReactivatePolicy) {
                    "tap_reactivation_policy_button"
                } else if (source == MotorSummaryAction.ReportClaim) {
                    "tap_report_claim_button"
                } else if (source == MotorSummaryAction.RequestRoadAssistance) {
                    "tap_request_road_assistance_button"
                } else if (source == MotorSummaryAction.SubstitutePolicy) {
                    "tap_policy_substitution_button"
                } else if (source == MotorSummaryAction.HandlePayment) {
                    "tap_handle_payment"
                } else if (source == MotorSummaryAction.SuspendPolicy) {
                    "tap_suspend_policy_button"
                } else {
                    // Reached only by a motor action with no branch above, such as a newly added
                    // object; the exception leaves track before any event is sent.
                    throw NoWhenBranchMatchedException()
                }

                // For example, ReportClaim is sent as event "motor" with the pair
                // ("motor_section", "motor_summary | tap_report_claim_button").
                target.trackEvent("motor", Pair("motor_section", String.format("motor_summary | %s", s)))
            }

            is HouseholdSummaryAction -> {
                when (source) {
                    // Only this household action is reported; any other household value throws
                    // before anything is tracked.
                    HouseholdSummaryAction.RequestPolicyCancellation ->
                        target.trackEvent(
                            "household",
                            Pair("household_section", String.format("household_summary | %s", "tap_policy_canc_request"))
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
