package it.prima.feature.payment.usermethods

import o.Logger
import o.Result

/**
 * Updates the insurance of the view model and logs the outcome.
 */
private class UpdateInsuranceCoroutine(private val model: UserPaymentMethodsViewModel)
{
    suspend fun run(): Unit {
        // Both outcomes are only logged; a failure is not rethrown or passed to the view state.
        when (val result = model.insuranceRepository.updateInsurance(model.insuranceId)) {
            is Result.Success -> Logger.log("Updated insurance with id: ${model.insuranceId}.")
            is Result.Failure -> Logger.log("Failed to update insurance with id: ${model.insuranceId}. Error: ${result.value}")
        }
    }
}
