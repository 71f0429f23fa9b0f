/*
 * Holds the listener for one callback of a RemoteServiceClient and delivers it once.
 * deliverCallback passes the listener to the subclass's onDeliver, or calls onDeliveryFailed if
 * removeListener has cleared it, and then removes this proxy from the client's shared proxy
 * collection.
 */
package app;

import android.util.Log;

public abstract class ClientCallbackProxy {
    private Object listener;
    /**
     * Set after the first delivery. A later delivery only logs a warning and still runs.
     */
    private boolean delivered;
    final RemoteServiceClient client;

    protected abstract void onDeliver(Object listener);

    protected abstract void onDeliveryFailed();

    public final void unregister() {
        removeListener();
        // Locks the client's shared proxy collection, so the removal cannot interleave with other
        // code that locks the same collection.
        synchronized (RemoteServiceClient.getCallbackProxies(this.client)) {
            RemoteServiceClient.getCallbackProxies(this.client).remove(this);
        }
    }

    public final void deliverCallback() {
        Object currentListener;
        synchronized (this) {
            // The listener is read under this monitor, but onDeliver and onDeliveryFailed run
            // outside it, so subclass code never runs while holding the lock.
            currentListener = this.listener;
            if (this.delivered) {
                Log.w("GmsClient", "Callback proxy " + toString() + " being reused. This is not safe.");
            }
        }
        if (currentListener != null) {
            onDeliver(currentListener);
        } else {
            onDeliveryFailed();
        }
        synchronized (this) {
            this.delivered = true;
        }
        unregister();
    }

    public final void removeListener() {
        synchronized (this) {
            this.listener = null;
        }
    }

    public ClientCallbackProxy(RemoteServiceClient client, Object listener) {
        this.client = client;
        this.listener = listener;
        this.delivered = false;
    }
}
