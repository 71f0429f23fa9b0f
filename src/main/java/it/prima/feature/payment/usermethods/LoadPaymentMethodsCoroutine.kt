package it.prima.feature.payment.usermethods

/**
 * Loads the payment methods of the view model.
 */
internal class LoadPaymentMethodsCoroutine(private val model: UserPaymentMethodsViewModel) {
    suspend fun run() {
        // CreateResultFlowCoroutine passes this run as its follow-up action.
        model.loadPaymentMethods()
    }
}
