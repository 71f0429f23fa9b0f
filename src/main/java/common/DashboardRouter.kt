package common

import android.content.Context
import android.content.Intent
import shared.DashboardEntry

/**
 * Builds the intent of the main screen (the dashboard); o.MainIntentFactory does the work.
 */
interface DashboardRouter {
    fun createIntent(
        context: Context,
        forceDashboardRefresh: Boolean,
        clearTask: Boolean,
        source: DashboardEntry.Source?,
        customErrorMessage: String?,
    ): Intent
}
