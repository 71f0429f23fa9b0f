/*
 * Adapts a measurement event callback to an EventHandler, passing each event's origin, name,
 * parameters and timestamp on unchanged.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class EventListenerAdapter implements com.google.android.gms.measurement.AppMeasurement.extraCallback {
    final EventHandler listener;

    /**
     * The owner state argument is not stored.
     */
    EventListenerAdapter(EventListenerOwner ownerState, EventHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void aoS_(String origin, String name, Bundle params, long timestamp) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.listener.dispatchEvent(origin, name, params, timestamp);
            return;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
