/*
 * Shows a loader, then opens the WelraLin screen on top of the dashboard, or shows a network-retry
 * error when no intent is returned.
 */
package it.prima.feature.quotation.motor.guarantees

import androidx.core.app.TaskStackBuilder
import it.prima.R
import o.LoaderDialog

internal suspend fun GuaranteesSelectionActivity.navigateToWelraLin() {
    try {
        LoaderDialog.show(supportFragmentManager, false)
        val dashboardIntent = dashboardRouter.createIntent(this, false, false)
        val intent = welraLinRouter.awaitIntent(null)
        if (intent != null) {
            // Stacking the dashboard first makes back navigation from the new screen return to the
            // dashboard.
            TaskStackBuilder.create(this)
                .addNextIntent(dashboardIntent)
                .addNextIntent(intent)
                .startActivities()
        } else {
            GuaranteesSelectionActivity.showErrorMessage(this, R.string.error_network_retry)
        }
    } finally {
        LoaderDialog.dismiss(supportFragmentManager)
    }
}
