package it.prima.feature.payment.braintree

// Intentionally does nothing.
private fun registerServiceInfoCallback() {

}
