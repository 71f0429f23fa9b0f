package o

import it.prima.feature.payment.braintree.BraintreeProxy
import shared.CardTokenizationListener

/** Makes the payment processor's proxy for a screen, from its payment configuration (a client token). */
interface BraintreeFactory {
    fun create(
        paymentConfig: String,
        source: Source,
        tokenizationListener: CardTokenizationListener?,
        listener: BraintreeListener,
    ): BraintreeProxy

    /** The screen that the proxy works for. */
    enum class Source { UserPaymentMethods, Payment }
}
