/*
 * Sends a conditional-property bundle to the logger's remote service, stamped with the task's
 * creation time rather than its run time. The service reference is read when the task runs, not
 * when it is queued.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SetConditionalPropertyTask extends AnalyticsLogger.ServiceTask {

    private final Bundle conditionalProperty;
    private final AnalyticsLogger analytics;

    SetConditionalPropertyTask(AnalyticsLogger analytics, Bundle conditionalProperty) {
        analytics.super();
        this.conditionalProperty = conditionalProperty;
        this.analytics = analytics;
    }

    @Override
    final void runRemote() throws RemoteException{
        // A missing service is passed to checkNotNull, and any exception it raises reaches
        // ServiceTask.run's non-fatal handler.
        Preconditions.checkNotNull(AnalyticsLogger.getRemoteService(this.analytics))
                .setConditionalProperty(this.conditionalProperty, this.startTimeMillis);
    }
}
