/*
 * Sends one activity lifecycle event to the measurement service, with the wrapped activity and the
 * timestamp inherited from the task base, when the queued task runs.
 */
package common;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityLifecycleTask extends MeasurementClient.MeasurementTask {
    private final Activity activity;
    private final MeasurementClient.LifecycleCallbacks callbacks;

    ActivityLifecycleTask(MeasurementClient.LifecycleCallbacks callbacks, Activity activity) {
        // Binds the task to the client owned by the callbacks.
        callbacks.owner.super();
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    final void execute() throws RemoteException {
        ServiceChecks.checkNotNull(MeasurementClient.getService(this.callbacks.owner)).onActivityLifecycleEvent(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
