package o

import android.content.Intent
import it.prima.notifications.NotificationRoutingData
import o.createLocalApprovalIntent

class RoadAssistanceGeoTrackingCollectionView @createLocalApprovalIntent constructor(
    private val provider: TotalPricesAdjustmentProvider,
) : NotificationRouteHandler {

    /**
     * Each branch compares path with a whole list, tried in order. The first equal list wins, and
     * a path equal to none of them yields null.
     */
    override suspend fun extraCallback(routingData: NotificationRoutingData): Array<Intent>? {
        return when (routingData.path) {
            MOTOR_PATHS -> arrayOf(
                provider.createDashboardIntent(
                    clearStack = false,
                    fromNotification = true,
                    subscribedCoverage = TotalPricesAdjustmentCoverageCompanion.MOTOR,
                ),
            )

            HOUSEHOLD_PATHS -> arrayOf(
                provider.createDashboardIntent(
                    clearStack = false,
                    fromNotification = true,
                    subscribedCoverage = TotalPricesAdjustmentCoverageCompanion.HOME,
                ),
            )

            // A lone "dashboard" path opens the dashboard with MOTOR coverage, the same as the
            // motor path.
            DASHBOARD_PATHS -> arrayOf(
                provider.createDashboardIntent(
                    clearStack = false,
                    fromNotification = true,
                    subscribedCoverage = TotalPricesAdjustmentCoverageCompanion.MOTOR,
                ),
            )

            else -> null
        }
    }

    companion object {

        /**
         * These are exact lists, not prefixes: ["dashboard", "motor"] never matches a bare
         * ["dashboard"].
         */
        private val MOTOR_PATHS = listOf("dashboard", "motor")
        private val HOUSEHOLD_PATHS = listOf("dashboard", "household")
        private val DASHBOARD_PATHS = listOf("dashboard")
    }
}
