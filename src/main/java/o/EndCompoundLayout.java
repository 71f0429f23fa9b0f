/*
 * Holds connection state for a bound remote service: the context, intent and binding flag, a set
 * of pending requests guarded by lock, and a per-name background Handler on which release work
 * runs. When the binder dies, notifyDeath fails each pending request with a RemoteException;
 * unlinkBounds drops one request and then posts a release task to that handler.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class EndCompoundLayout {

    /**
     * Static and keyed by thread name, so instances with the same name share one HandlerThread;
     * all access is synchronized on the map itself.
     */
    private static final Map handlers = new HashMap();
    public IInterface service;


    final ConnectionType connectionType;

    final Context context;

    ServiceConnection connection;
    boolean bound;
    final String threadName;
    final java.util.List pendingCallbacks = new ArrayList();

    public EndCompoundLayout(Context context, ConnectionType connectionType,
                     Intent intent, TextInputEditText factory) {
        this.context = context;
        this.connectionType = connectionType;
        this.threadName = "AppUpdateService";
        this.intent = intent;
        this.factory = factory;
        // Starts as an empty weak reference, so no connection object is held at construction.
        this.connectionRef = new WeakReference(null);
    }

    final Set callbacks = new HashSet();

    final Object lock = new Object();

    final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);

    final WeakReference connectionRef;

    final AtomicInteger refCount = new AtomicInteger(0);

    final Intent intent;
    private final TextInputEditText factory;
    final void notifyDeath() {
        for (ServiceRequest request : (Set<ServiceRequest>) callbacks) {
            RemoteException remoteException =
                    new RemoteException(String.valueOf(threadName).concat(" : Binder has died."));
            request.completion.fail(remoteException);
        }
        // Clearing after failing the requests keeps a later call from failing the same requests
        // again.
        callbacks.clear();
    }

    public final void unlinkBounds(ServiceRequest request) {
        synchronized (lock) {
            callbacks.remove(request);
        }
        // Posted after the lock is released, so the release work runs later on the handler thread
        // rather than on the caller's thread.
        getCallbackHandler().post(new ReleaseRunnable(this));
    }

    // One handler thread per name, shared across instances.
    public final Handler getCallbackHandler() {
        synchronized (handlers) {
            if (!handlers.containsKey(threadName)) {
                HandlerThread handlerThread = new HandlerThread(threadName, 10);
                handlerThread.start();
                handlers.put(threadName,
                        new Handler(handlerThread.getLooper()));
            }
            return (Handler) handlers.get(threadName);
        }
    }
}
