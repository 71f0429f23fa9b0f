package it.prima.feature.quotation.motor.detail

import common.LoadingDialog
import common.ViewEffect

internal suspend inline fun SaveActivity.startPaymentFlow(effect: ViewEffect.StartPayment) {
    try {
        // Not cancelable, so finally must dismiss it whether the intent is created, null, or
        // creation throws.
        LoadingDialog.show(supportFragmentManager, cancelable = false)
        val shell = paymentRouter.createPaymentIntent(
            context = this,
            save = effect.save,
            source = effect.source,
            isRenewalByCallCenter = false,
        )
        if (shell != null) startActivity(shell) else SaveActivity.showError(this, it.prima.R.string.error_network_retry)
    } finally {
        LoadingDialog.dismiss(supportFragmentManager)
    }
}
