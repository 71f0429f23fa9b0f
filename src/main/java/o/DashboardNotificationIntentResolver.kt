/*
 * Turns a notification's routing path into one main-screen intent that opens a dashboard section,
 * and returns null for any other path.
 */
package o

import android.content.Intent
import it.prima.notifications.NotificationRoutingData
import javax.inject.Inject
import shared.DashboardSection

class DashboardNotificationIntentResolver @Inject constructor(
    private val mainIntentFactory: MainIntentFactory,
) : NotificationIntentResolver {

    override suspend fun resolve(routingData: NotificationRoutingData): Array<Intent>? {
        // The path is compared by equality with each whole list, so ["dashboard","household"]
        // opens HOME and ["dashboard"] opens MOTOR, while a longer or reordered path matches
        // nothing.
        return when (routingData.path) {
            MOTOR_PATHS -> arrayOf(
                mainIntentFactory.createIntent(null, false, true, null, null, DashboardSection.MOTOR),
            )

            HOUSEHOLD_PATHS -> arrayOf(
                mainIntentFactory.createIntent(null, false, true, null, null, DashboardSection.HOME),
            )

            // The bare dashboard path falls back to the MOTOR section.
            DASHBOARD_PATHS -> arrayOf(
                mainIntentFactory.createIntent(null, false, true, null, null, DashboardSection.MOTOR),
            )

            else -> null
        }
    }

    companion object {

        private val MOTOR_PATHS = listOf("dashboard", "motor")
        private val HOUSEHOLD_PATHS = listOf("dashboard", "household")
        private val DASHBOARD_PATHS = listOf("dashboard")
    }
}
