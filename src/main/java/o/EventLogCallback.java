/*
 * Measurement callback that checks the app id and then queues the event for the service's task
 * thread.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class EventLogCallback implements AppMeasurement {
    final MeasurementService stub;

    EventLogCallback(MeasurementService stub) {
        this.stub = stub;
    }

    public final void aor_(String appId, String name, Bundle bundle) {
        // A null or empty app id drops the event. A warning is logged only when the service has an
        // app id source.
        if (TextUtils.isEmpty(appId)) {
            if (MeasurementService.getAppIdSource(this.stub) != null) {
                MeasurementService.getAppIdSource(this.stub).getSession().getLogger().warn("AppId not known when logging event", name);
            }
            return;
        }
        this.stub.getTaskExecutor().executeOnTaskThread(new EventTask(this, appId, name, bundle));
    }
}
