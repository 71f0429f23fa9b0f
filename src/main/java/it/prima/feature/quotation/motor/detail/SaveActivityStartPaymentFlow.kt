/*
 * Shows a loader that cannot be cancelled and builds a payment intent from the effect's save and
 * source. It starts the intent, or shows a retry error when the result is null. The finally block
 * hides the loader even when building the intent throws.
 */
package it.prima.feature.quotation.motor.detail

import common.LoadingDialog

internal suspend inline fun SaveActivity.startPaymentFlow(effect: ViewEffect.StartPayment) {
    try {
        LoadingDialog.showLoading(supportFragmentManager, cancelable = false)
        val paymentIntent = paymentRouter.createPaymentIntent(
            context = this,
            save = effect.save,
            source = effect.source,
            isRenewalByCallCenter = false,
        )
        if (paymentIntent != null) startActivity(paymentIntent) else showError(it.prima.R.string.error_network_retry)
    } finally {
        LoadingDialog.hideLoading(supportFragmentManager)
    }
}
