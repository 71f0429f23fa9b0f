/*
 * User choices on the claim type step, one per selectable kind.
 */
package app

sealed class ClaimTypeEvent {
    data object Rca : ClaimTypeEvent()
    data object Other : ClaimTypeEvent()
    data object NaturalEvents : ClaimTypeEvent()
}
