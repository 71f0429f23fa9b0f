/*
 * Closed set of confirmation-code input events: idle, cleared, or new text entered.
 */
package o

sealed class ConfirmationCodeEvent {
    object Idle : ConfirmationCodeEvent()

    object Cleared : ConfirmationCodeEvent()

    data class OnConfirmationCodeTextChanged(
        val newText: String
    ) : ConfirmationCodeEvent()
}
