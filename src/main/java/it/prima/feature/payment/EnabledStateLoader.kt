package it.prima.feature.payment

import common.ViewEvent

// Asks the interactor for its flag and forwards the result to the view model.
internal suspend fun PaymentActivity.loadEnabledState() {
    val enabled = paymentInteractor.isEnabled()
    // Sent only after isEnabled returns; if it throws, no event goes out.
    viewModel.onEvent(ViewEvent.EnabledLoaded(enabled))
}
