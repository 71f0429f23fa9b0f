/*
 * Reports one activity's lifecycle event to the tracker's service, passing the activity wrapped
 * for the service call along with the timestamp kept by the base task.
 */
package internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityEventTask extends ActivityTracker.Task {
    private final ActivityTracker.LifecycleCallbacks callback;
    private final Activity activity;

    ActivityEventTask(ActivityTracker.LifecycleCallbacks callback, Activity activity) {
        // Task is an inner class, so its enclosing instance must be the tracker that owns the
        // callback.
        callback.owner.super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.checkNotNull(ActivityTracker.getService(this.callback.owner)).onActivityEvent(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
