package it.prima.feature.payment.braintree

import it.prima.domain.payment.PaymentMethodAmount
import it.prima.secret.SecretString
import java.time.YearMonth

/**
 * The payment processor's calls that the payment screens make; each answer goes to the listeners
 * that the proxy was made with.
 */
interface BraintreeProxy {
    /** Starts the proxy's own flow (PayPal's authorization). */
    suspend fun start()

    /** Reads the processor's configuration: the card networks it takes. */
    suspend fun fetchConfiguration()

    /** Turns a card into a nonce, verified for the given amount. */
    suspend fun tokenizeCard(cardNumber: SecretString, expirationDate: YearMonth, cvv: String, details: PaymentMethodAmount)
}
