/*
 * Starts payment with the payment method the content state shows as visible.
 */
package it.prima.feature.payment

internal suspend fun PaymentViewModel.handleVisiblePaymentMethod(
    viewState: ViewState.Content,
) {

    val lastVisiblePaymentMethod = viewState.visiblePaymentMethod

    payWith(lastVisiblePaymentMethod)
}
