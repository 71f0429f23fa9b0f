package shared

import app.PaymentConfig

/** Hears the payment processor's configuration, or why it couldn't be read. */
interface BraintreeConfigurationListener {
    fun onConfigurationFetched(configuration: PaymentConfig)

    fun onConfigurationError(error: Throwable)
}
