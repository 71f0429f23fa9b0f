/*
 * Fetches personalized prices for motor payment data, but only in a content state with no saved
 * prices yet. The post-information section is flagged as expanded while the request runs, then
 * collapsed again once the prices are stored.
 */
package it.prima.feature.payment

import common.Outcome
import common.PersonalizedPricesUseCase
import common.logError
import it.prima.feature.payment.model.PaymentData
import kotlinx.coroutines.flow.update

internal suspend fun PaymentViewModel.loadPersonalizedPrices() {
    // Motor only
    if (paymentData !is PaymentData.Motor) return

    if (awaitViewState() !is ViewState.Content) return

    // Prices already present
    if ((paymentData as PaymentData.Motor).save.preventivassPrices != null) return

    // The as? cast leaves any non-content state untouched; the same holds for the update after the
    // call.
    viewStateFlow.update { (it as? ViewState.Content)?.copy(postInformationExpanded = true) ?: it }
    val result = personalizedPricesUseCase.invoke((paymentData as PaymentData.Motor).save)
    val personalizedPrices = when (result) {
        is Outcome.Success -> result.value
        is Outcome.Failure -> {
            val error = result.error
            // Ignorable failures skip logging, but every failure still falls back to an empty
            // price list.
            if (error !is PersonalizedPricesUseCase.Error.Ignorable) {
                logError(error)
            }
            emptyList()
        }
    }

    viewStateFlow.update {
        (it as? ViewState.Content)?.copy(
            postInformationExpanded = false,
            personalizedPrices = personalizedPrices
        ) ?: it
    }
}
