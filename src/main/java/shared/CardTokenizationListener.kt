package shared

/** Hears how a card's tokenization ends. */
interface CardTokenizationListener {
    fun onNonceCreated(nonce: PaymentNonce)

    fun onTokenizationError(error: Throwable)

    fun onTokenizationCanceled()
}
