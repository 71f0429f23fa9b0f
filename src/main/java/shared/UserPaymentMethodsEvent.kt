/*
 * Lists, as a sealed class, the inputs the payment methods screen reacts to. These are the user's
 * taps and choices, the processor's nonce result or PayPal cancel, and acknowledgements that a
 * shown alert or a launched intent has been dealt with. A `when` over it without an else branch
 * must handle each case.
 */
package shared

import it.prima.feature.payment.UiPaymentMethod

/** What the user does on the payment methods screen, and what the payment processor answers. */
sealed class UserPaymentMethodsEvent {
    data object SetDefaultClicked : UserPaymentMethodsEvent()

    data object UnlockClicked : UserPaymentMethodsEvent()

    data class DeleteClicked(val paymentMethod: UiPaymentMethod) : UserPaymentMethodsEvent()

    data class SelectionChanged(val selection: PaymentMethodsSelection) : UserPaymentMethodsEvent()

    data class PaymentMethodSelected(val paymentMethod: UiPaymentMethod) : UserPaymentMethodsEvent()

    data object AddCardClicked : UserPaymentMethodsEvent()

    data object AddPayPalClicked : UserPaymentMethodsEvent()

    data class NonceCreated(val nonce: PaymentNonce) : UserPaymentMethodsEvent()

    data object NonceCreationFailed : UserPaymentMethodsEvent()

    data object PayPalCanceled : UserPaymentMethodsEvent()

    data object BackClicked : UserPaymentMethodsEvent()

    data object AlertDismissed : UserPaymentMethodsEvent()

    data object IntentLaunched : UserPaymentMethodsEvent()
}
