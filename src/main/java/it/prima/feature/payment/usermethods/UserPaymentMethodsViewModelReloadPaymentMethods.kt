/*
 * Reloads by calling fetchPaymentMethods directly, without the launchRequest wrapper used on first
 * load.
 */
package it.prima.feature.payment.usermethods

suspend fun UserPaymentMethodsViewModel.reloadPaymentMethods() {
    fetchPaymentMethods()
}
