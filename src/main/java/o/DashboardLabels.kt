/*
 * Maps a DashboardState to a tracking label: typed states by their DashboardType, Empty to its own
 * label, and any other state to null, which the label flow skips.
 */
package o

public class DashboardLabels @InjectConstructor constructor(internal val tracker: Tracker) {
    public fun label(state: DashboardState): String? = when (state) {
        is DashboardState.Typed -> when (state.type) {
            DashboardType.HOME -> DASHBOARD_LABEL_HOME
            DashboardType.MOTOR -> DASHBOARD_LABEL_MOTOR
        }
        is DashboardState.Empty -> DASHBOARD_LABEL_EMPTY
        else -> null
    }

    public companion object {
        private const val DASHBOARD_LABEL_MOTOR = "Dashboard"
        private const val DASHBOARD_LABEL_HOME = "Dashboard Home"
        private const val DASHBOARD_LABEL_EMPTY = "Dashboard - empty"
    }
}
