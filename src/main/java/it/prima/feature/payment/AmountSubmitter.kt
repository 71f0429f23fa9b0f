/*
 * Passes the amount carried by an UpdateAmount effect to the payment interactor.
 */
package it.prima.feature.payment

import java.math.BigDecimal

internal suspend fun PaymentActivity.submitAmount(effect: ViewEffect.UpdateAmount) {
    val amount: BigDecimal = effect.amount
    paymentInteractor.updateAmount(amount)
}
