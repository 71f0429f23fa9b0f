/*
 * Defines the details events: singleton Reset, Pending, Hidden and Minimized, and text-carrying
 * change and done-editing events for two fields.
 */
package app

sealed class DetailsEvent {
    object Reset : DetailsEvent()

    object Pending : DetailsEvent()

    data class OnDynamicsChanged(val text: String) : DetailsEvent()

    data class OnDynamicsDoneEditing(val text: String) : DetailsEvent()

    object Hidden : DetailsEvent()

    data class OnOtherDetailsChanged(val text: String) : DetailsEvent()
    data class OnOtherDetailsDoneEditing(val text: String) : DetailsEvent()
    object Minimized : DetailsEvent()
}
