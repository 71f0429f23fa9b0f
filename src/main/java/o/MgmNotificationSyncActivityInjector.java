/*
 * Declares one inject method that takes an MgmNotificationSyncActivity.
 */
package o;

import it.prima.feature.insurance.mgm.notifications.MgmNotificationSyncActivity;

public interface MgmNotificationSyncActivityInjector {
    void inject(MgmNotificationSyncActivity mgmNotificationSyncActivity);
}
