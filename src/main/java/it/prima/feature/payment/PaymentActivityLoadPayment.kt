/*
 * Extension on PaymentActivity that suspends while its view model loads.
 */
package it.prima.feature.payment

internal suspend fun PaymentActivity.loadPayment() {
    val viewModel = this.viewModel
    viewModel.load()
}
