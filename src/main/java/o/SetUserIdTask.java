/*
 * Sends a user id to the logger's remote service with the task's creation time. The service is
 * looked up only when the task runs.
 */
package o;

import android.os.RemoteException;

final class SetUserIdTask extends AnalyticsLogger.ServiceTask {

    private final AnalyticsLogger analytics;
    private final String userId;

    SetUserIdTask(AnalyticsLogger analytics, String userId) {
        // Binds this inner ServiceTask to the logger and records both start times.
        analytics.super();
        this.userId = userId;
        this.analytics = analytics;
    }

    @Override
    final void runRemote() throws RemoteException{
        Preconditions.checkNotNull(AnalyticsLogger.getRemoteService(this.analytics))
                .setUserId(this.userId, this.startTimeMillis);
    }
}
