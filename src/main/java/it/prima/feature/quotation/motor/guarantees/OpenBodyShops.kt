/*
 * Shows a loader, asks the body shops router for an intent, and starts it; a null intent shows a
 * network retry error.
 */
package it.prima.feature.quotation.motor.guarantees

import common.Loader
import it.prima.R

private suspend fun GuaranteesSelectionActivity.openBodyShops() {
    Loader.show(supportFragmentManager, true)
    try {
        bodyShopsRouter.route()?.let {
            startActivity(it)
        } ?: showError(R.string.error_network_retry)
    } finally {
        // Inside finally, so the loader is hidden even if routing throws or the coroutine is
        // cancelled.
        Loader.hide(supportFragmentManager)
    }
}
