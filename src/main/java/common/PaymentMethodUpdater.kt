/*
 * Contract for changing a vehicle's payment method. The call returns an Outcome over an Effect,
 * which is a snackbar error or closing the screen with a message, and a Result holding the
 * refreshed methods and a success message.
 */
package common

import it.prima.domain.motor.payments.model.PaymentMethod

interface PaymentMethodUpdater {
  suspend fun update(
    vehicleId: String,
    paymentId: String,
  ): Outcome<Effect, Result>

  sealed class Effect {
    data class ShowSnackbarError(
      val message: String,
    ) : Effect()

    data class FinishCurrentScreen(
      val message: String,
    ) : Effect()
  }

  data class Result(
    val updatedPaymentMethods: List<PaymentMethod>,
    val successfulMessage: String,
  )
}
