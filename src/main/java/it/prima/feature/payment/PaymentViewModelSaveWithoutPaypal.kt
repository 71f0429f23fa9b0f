/*
 * Prepares a save with the flag set to false; no PayPal event or tracking follows.
 */
package it.prima.feature.payment

internal suspend fun PaymentViewModel.saveWithoutPaypal() {
    prepareSave(false)
}
