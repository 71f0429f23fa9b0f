/*
 * A single-method interface that takes an EmptyDashboardTroubleshootingActivity to inject.
 */
package o;

import it.prima.feature.dashboard.troubleshooting.EmptyDashboardTroubleshootingActivity;

public interface EmptyDashboardTroubleshootingCallback {
    void inject(EmptyDashboardTroubleshootingActivity activity);
}
