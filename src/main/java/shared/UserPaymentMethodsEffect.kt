package shared

/** What the payment methods screen does once: close, open the add-card screen, start PayPal. */
sealed class UserPaymentMethodsEffect {
    data object Close : UserPaymentMethodsEffect()

    data class OpenAddCard(val input: AddCardArgs) : UserPaymentMethodsEffect()

    data object StartPayPal : UserPaymentMethodsEffect()
}
