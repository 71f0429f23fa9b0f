package shared

import it.prima.feature.payment.braintree.BraintreeProxy

/** Makes the payment processor's proxy that tokenizes a card, from a payment configuration (a client token). */
interface BraintreeProxyFactory {
    fun create(
        token: String,
        mode: Mode,
        tokenizationListener: CardTokenizationListener,
        configurationListener: BraintreeConfigurationListener,
    ): BraintreeProxy

    enum class Mode { AddCard }
}
