package it.prima.feature.payment.braintree

import it.prima.domain.payment.PaymentMethodAmount
import it.prima.secret.SecretString
import android.app.Activity
import android.content.Intent
import java.math.BigDecimal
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

    /** Verifies a stored card's nonce with 3-D Secure for the amount; the verified nonce goes to the listener. */
    suspend fun verifyThreeDSecure(nonce: String, amount: BigDecimal)

    /** Starts Google Pay's sheet for the payment. */
    suspend fun startGooglePay(activity: Activity)

    /** Reads the answer of a flow that went through the browser, once the screen is back. */
    fun handleBrowserSwitchResult(intent: Intent) {}
}
