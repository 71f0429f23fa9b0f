/*
 * Lists the motor-policy actions a summary screen can raise. Each is a singleton data object, so
 * callers compare them by equality and a when over the sealed class can name every case.
 */
package app

/**
 * Sealed, so every subclass lives in this file. A newly added object also needs a label in
 * SummaryTrackerImpl.track, which otherwise throws.
 */
public sealed class MotorSummaryAction : SummaryAction {
    public data object AddGuarantees : MotorSummaryAction()

    public data object CancelReactivation : MotorSummaryAction()

    public data object CancelSuspension : MotorSummaryAction()

    public data object InstallmentScheduling : MotorSummaryAction()

    public data object InterruptPolicy : MotorSummaryAction()

    public data object HandlePayment : MotorSummaryAction()

    public data object ReactivatePolicy : MotorSummaryAction()

    public data object ReportClaim : MotorSummaryAction()

    public data object RequestRoadAssistance : MotorSummaryAction()

    public data object SubstitutePolicy : MotorSummaryAction()

    public data object SuspendPolicy : MotorSummaryAction()
}
