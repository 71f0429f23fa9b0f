/*
 * Why something stopped: either unknown, or unmet constraints with an integer reason.
 */
package o

internal sealed class StopReason {
    object Unknown : StopReason()
    data class ConstraintsNotMet(val reason: Int) : StopReason()
}
