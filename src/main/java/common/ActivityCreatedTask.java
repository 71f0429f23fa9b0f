/*
 * Forwards an activity-created event to the measurement service as a queued task. The constructor
 * captures the activity and its saved state, and execute() later trims that state and calls the
 * service with the task's inherited timestamp.
 */
package common;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCreatedTask extends MeasurementClient.MeasurementTask {
    private final Bundle savedInstanceState;
    private final Activity activity;
    private final MeasurementClient.LifecycleCallbacks callbacks;

    ActivityCreatedTask(MeasurementClient.LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        // The task is an inner class of the measurement client, so it is bound to the owner held
        // by the callbacks.
        callbacks.owner.super();
        this.savedInstanceState = bundle;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    final void execute() throws RemoteException {
        Bundle bundle;
        if (this.savedInstanceState != null) {
            // Only the screen service entry is forwarded.
            bundle = new Bundle();
            if (this.savedInstanceState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedInstanceState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            // A null saved state is passed on as null, while any non-null state yields a Bundle,
            // which stays empty when the entry is absent or is not a Bundle.
            bundle = null;
        }
        ServiceChecks.checkNotNull(MeasurementClient.getService(this.callbacks.owner)).onActivityCreated(ObjectWrapper.wrap(this.activity), bundle, this.timestamp);
    }
}
