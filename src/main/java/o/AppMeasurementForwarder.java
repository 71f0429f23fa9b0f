/*
 * Passes each measurement event callback (origin, name, bundle and timestamp) unchanged to the
 * stored event delegate.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class AppMeasurementForwarder
implements com.google.android.gms.measurement.AppMeasurement.ICustomTabsCallback {
    final EventDelegate delegate;

    @Override
    public final void awi_(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.delegate.forward(origin, name, bundle, timestamp);
        }
        catch (RemoteException e) {
            // The overridden callback declares no checked exceptions, so a RemoteException from
            // the delegate is rethrown wrapped in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    AppMeasurementForwarder(ListenerOwner listenerOwner, EventDelegate eventDelegate) {
        this.delegate = eventDelegate;
    }
}
