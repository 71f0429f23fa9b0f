/*
 * Turns a notification routing path into an intent stack for a quotation screen. The third segment
 * is the parameter; it is removed and the remaining path is matched against the motor or household
 * save paths. A match yields the main screen intent followed by the router's intent, and anything
 * else yields null.
 */
package o

import android.content.Intent
import it.prima.feature.quotation.QuotationRouter
import it.prima.notifications.NotificationRoutingData
import javax.inject.Inject

class QuotationIntentResolver @Inject constructor(
    private val quotationRouter: QuotationRouter,
    private val mainIntentFactory: MainIntentFactory,
) : NotificationIntentResolver {

    override suspend fun resolve(data: NotificationRoutingData): Array<Intent>? {
        // A path with fewer than three segments has no parameter and resolves to null. For
        // example, motor/save/abc gives parameter abc and leaves motor/save to normalize and
        // match.
        val parameter = data.path.getOrNull(2) ?: return null
        val pathWithParameterRemoved = data.path.toMutableList()
            .apply { removeAt(2) }
            .normalizePath()

        val quotationIntent = when (pathWithParameterRemoved) {
            MOTOR_PATH -> quotationRouter.quotationIntent(
                parameter,
                QuotationRouter.Origin.NOTIFICATION,
            )
            HOUSEHOLD_PATH -> quotationRouter.previewIntent(
                parameter,
                QuotationRouter.Origin.NOTIFICATION,
            )
            else -> null
        }
        return if (quotationIntent != null) {
            arrayOf(
                // The main screen: no forced refresh, a task of its own.
                mainIntentFactory.createIntent(null, false, true, null, null, null),
                quotationIntent,
            )
        } else {
            null
        }
    }

    companion object {
        private val MOTOR_PATH = listOf("motor", "save")
        private val HOUSEHOLD_PATH = listOf("household", "save")
    }
}
