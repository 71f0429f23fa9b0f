/*
 * Fetches user properties from the holder's remote service and hands them back through a shared
 * AtomicReference, then wakes a thread waiting on that reference. With an empty userId it fetches
 * all properties for the app instance and origin; otherwise it fetches by that name. When there is
 * no service or the call throws RemoteException, it stores an empty list instead.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class FetchUserPropertiesTask implements Runnable {
    private final AtomicReference result;
    private final String userId;
    private final String appInstanceId;
    private final String origin;
    private final Payload payload;
    private final boolean includeSelf;
    private final ServiceHolder holder;

    FetchUserPropertiesTask(ServiceHolder serviceHolder, AtomicReference atomicReference, String str, String str2, String str3, Payload payload, boolean z) {
        this.result = atomicReference;
        this.userId = str;
        this.appInstanceId = str2;
        this.origin = str3;
        this.payload = payload;
        this.includeSelf = z;
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify in finally, and it lets a
        // waiter that synchronizes on the same object see the stored result once woken.
        synchronized (this.result) {
            try {
                RemoteService service = ServiceHolder.getService(this.holder);
                if (service == null) {
                    this.holder.getLogger().getError().log("(legacy) Failed to get user properties; not connected to service", UserPropertyEncoder.encode(this.userId), this.appInstanceId, this.origin);
                    this.result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(this.userId)) {
                    MoveMutationKtDslCompanion.ICustomTabsCallback(this.payload);
                    this.result.set(service.fetchAll(this.appInstanceId, this.origin, this.includeSelf, this.payload));
                } else {
                    this.result.set(service.fetchByName(this.userId, this.appInstanceId, this.origin, this.includeSelf));
                }
                this.holder.notifyUpdated();
            } catch (RemoteException e) {
                this.holder.getLogger().getError().log("(legacy) Failed to get user properties; remote exception", UserPropertyEncoder.encode(this.userId), this.appInstanceId, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Runs on every exit, including the early return for no service, so a waiter is
                // woken even when the result is the empty list.
                this.result.notify();
            }
        }
    }
}
