/*
 * With a loader shown, builds a payment intent from effect.save and the effect's callback and
 * starts it; if no intent comes back, a network retry error is shown instead.
 */
package it.prima.feature.quotation.motor.guarantees

import common.Loader
import it.prima.R

private suspend fun GuaranteesSelectionActivity.showMonthlyInfo(effect: ViewEffect.ShowMonthlyInfo) {
    try {
        Loader.show(supportFragmentManager, false)
        paymentRouter.buildIntent(this, effect.save, callback = effect.callback)?.let {
            startActivity(it)
        } ?: showError(R.string.error_network_retry)
    } finally {
        // Inside finally, so the loader is dismissed on success, on the error path, and if
        // building the intent throws.
        Loader.hide(supportFragmentManager)
    }
}
