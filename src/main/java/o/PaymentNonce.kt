package o

import kotlinx.serialization.Serializable

/**
 * A one-time reference to a payment method that the payment processor tokenized, with what the
 * payment screen shows of the new method until the backend stores it.
 */
@Serializable
sealed class PaymentNonce {
    abstract val value: String
}

@Serializable
data class CardPaymentNonce(
    override val value: String,
    val cardType: String,
    val lastFour: String,
    val expirationMonth: String,
    val expirationYear: String,
) : PaymentNonce()

@Serializable
data class PayPalPaymentNonce(override val value: String, val email: String?) : PaymentNonce()

@Serializable
data class GooglePayPaymentNonce(override val value: String, val cardType: String, val lastFour: String) : PaymentNonce()
