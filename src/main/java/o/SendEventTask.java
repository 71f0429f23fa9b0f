/*
 * Sends an event to the holder's remote service by one of two paths. With useDirectPath it hands
 * off to the holder's sendEvent and passes the verifier unless withoutVerifier is set. Otherwise
 * it calls the service itself, by name when eventName is non-empty, and logs any RemoteException.
 * With no service the data is dropped and the holder is not notified.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

final class SendEventTask implements Runnable {
    private final boolean useDirectPath;
    private final Payload payload;
    private final boolean withoutVerifier;
    private final ExtraInfo verifier;
    private final String eventName;
    private final ServiceHolder holder;

    SendEventTask(ServiceHolder serviceHolder, boolean z, Payload payload, boolean z2, ExtraInfo extraInfo, String str) {
        this.useDirectPath = z;
        this.payload = payload;
        this.withoutVerifier = z2;
        this.verifier = extraInfo;
        this.eventName = str;
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        RemoteService service = ServiceHolder.getService(this.holder);
        if (service == null) {
            this.holder.getLogger().getError().log("Discarding data. Failed to send event to service");
            return;
        }
        if (this.useDirectPath) {
            MoveMutationKtDslCompanion.ICustomTabsCallback(this.payload);
            this.holder.sendEvent(service, this.withoutVerifier ? null : this.verifier, this.payload);
        } else {
            try {
                if (TextUtils.isEmpty(this.eventName)) {
                    MoveMutationKtDslCompanion.ICustomTabsCallback(this.payload);
                    service.sendEvent(this.verifier, this.payload);
                } else {
                    service.sendEventWithName(this.verifier, this.eventName, this.holder.getLogger().getMetadata());
                }
            } catch (RemoteException e) {
                this.holder.getLogger().getError().log("Failed to send event to the service", e);
            }
        }
        // Reached on both paths, even after a logged RemoteException, so the holder is notified
        // whether or not the send succeeded.
        this.holder.notifyUpdated();
    }
}
