/*
 * Fetches the app instance id from the analytics service of an AnalyticsClient and hands it to a
 * waiting thread through a shared AtomicReference. The task holds the reference's monitor for its
 * whole run and calls notify on every exit path. A thread waiting on the same reference is
 * therefore woken when consent is denied, when the service is missing, when the remote call fails
 * or when any other throwable escapes. A non-null id is also saved to storage and pushed to the
 * state's id holder.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class AppInstanceIdTask implements Runnable {
    private final AtomicReference appInstanceId;
    private final AppInfo appInfo;
    private final AnalyticsClient owner;

    AppInstanceIdTask(AnalyticsClient analyticsClient, AtomicReference atomicReference, AppInfo info) {
        this.appInstanceId = atomicReference;
        this.appInfo = info;
        this.owner = analyticsClient;
    }

    @Override
    public final void run() {
        // notify needs this monitor, so a waiter must synchronize on this same reference object.
        synchronized (this.appInstanceId) {
            try {
                // Without analytics storage consent, the stored id, the cached id and the
                // reference are all cleared before the waiter is woken.
                if (!this.owner.state().consentSettings().isAnalyticsStorageGranted()) {
                    this.owner.log().debug().write("Analytics storage consent denied; will not get app instance id");
                    this.owner.storage().saveAppInstanceId((String) null);
                    this.owner.state().instanceIdHolder.update(null);
                    this.appInstanceId.set((Object) null);
                    this.appInstanceId.notify();
                    return;
                }
                AnalyticsService service = AnalyticsClient.serviceOf(this.owner);
                if (service == null) {
                    this.owner.log().error().write("Failed to get app instance id");
                    // The reference is left unchanged here, so the waiter sees whatever value it
                    // held before.
                    this.appInstanceId.notify();
                    return;
                }
                Guard.notNull(this.appInfo);
                // A null id from the service is put in the reference but is not saved or
                // propagated.
                this.appInstanceId.set(service.getAppInstanceId(this.appInfo));
                String id = (String) this.appInstanceId.get();
                if (id != null) {
                    this.owner.storage().saveAppInstanceId(id);
                    this.owner.state().instanceIdHolder.update(id);
                }
                // Runs only after a completed service call, not on the consent, missing-service or
                // RemoteException paths.
                this.owner.afterServiceCall();
                this.appInstanceId.notify();
            } catch (RemoteException e) {
                this.owner.log().error().writeWithCause("Failed to get app instance id", e);
                this.appInstanceId.notify();
            } catch (Throwable th) {
                // Wakes the waiter before rethrowing so it is not left blocked on an unexpected
                // failure.
                this.appInstanceId.notify();
                throw th;
            }
        }
    }
}
