/*
 * On cancellation, removes the location updates registered under the stored listener key. The
 * removal result goes to a fresh task source that is not kept, and a RemoteException is ignored.
 */
package internal;

import android.os.RemoteException;

final class RemoveUpdatesOnCancel implements CancelListener {

    private final LocationServiceClient service;
    private final ListenerHandle.Key listenerKey;

    RemoveUpdatesOnCancel(LocationServiceClient service, ListenerHandle.Key listenerKey) {
        this.service = service;
        this.listenerKey = listenerKey;
    }

    @Override
    public final void onCanceled() {
        LocationServiceClient service = this.service;
        ListenerHandle.Key listenerKey = this.listenerKey;
        try {
            // Passing true makes removeLocationUpdates ask the service to drop the callback
            // instead of only clearing local state.
            service.removeLocationUpdates(listenerKey, true, new TaskSource<Boolean>());
        } catch (RemoteException unused) {
        }
    }
}
