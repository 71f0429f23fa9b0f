/*
 * Pushes a consent-settings payload to the holder's remote service. It logs and stops when no
 * service is connected or when the call throws RemoteException.
 */
package o;

import android.os.RemoteException;

final class ConsentSettingsTask implements Runnable {
    private final Payload payload;
    private final ServiceHolder holder;

    ConsentSettingsTask(ServiceHolder serviceHolder, Payload payload) {
        this.payload = payload;
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        RemoteService service = ServiceHolder.getService(this.holder);
        if (service == null) {
            this.holder.getLogger().getError().log("Failed to send consent settings to service");
            return;
        }
        try {
            MoveMutationKtDslCompanion.ICustomTabsCallback(this.payload);
            service.upload(this.payload);
            // Reached only after a successful upload, so a failed send leaves the holder
            // un-notified.
            this.holder.notifyUpdated();
        } catch (RemoteException e) {
            this.holder.getLogger().getError().log("Failed to send consent settings to the service", e);
        }
    }
}
