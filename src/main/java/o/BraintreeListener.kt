package o

import shared.PaymentNonce

/** Hears how a payment processor flow (PayPal's authorization) ends. */
interface BraintreeListener {
    fun onNonceReceived(nonce: PaymentNonce)

    fun onError(error: Throwable)

    fun onCancelled()

    fun onFlowStarted()

    fun onFlowCompleted()
}
