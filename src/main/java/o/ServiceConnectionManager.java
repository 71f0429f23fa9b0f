/*
 * Counts service bindings per ConnectionKey. bind creates or reuses a ConnectionHolder in the
 * connections map, and unbind removes a connection from it. When a holder becomes empty, a delayed
 * message goes to the handler, which passes it to ConnectionCallbacks, and a later bind for the
 * same key cancels it. All map access here happens under the map's own lock. The static accessors
 * expose the map, handler, context, policy and maximum delay to other classes in the package.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

final class ServiceConnectionManager extends ConnectionManager
{
    /**
     * Delay before a service config without connections gets its unbind message.
     */
    private static final long ENDING_PREFETCH_TIMEOUT_IN_MILLIS = 5000;
    
    /**
     * Connection holders keyed by their service config.
     */
    private final HashMap connections = new HashMap();

    /**
     * Handles the messages posted to {@link #handler}.
     */
    private final ConnectionCallbacks callbacks = new ConnectionCallbacks(
        this, null);

    /**
     * Application context.
     */
    private final Context context;

    /**
     * Handler for delayed unbind messages.
     */
    private volatile Handler handler;

    /**
     * Created from ConnectionPolicy.createDefault and read from outside only through getPolicy.
     */
    private final ConnectionPolicy policy;

    /**
     * Delay before an unused connection is unbound.
     */
    private final long unbindDelayMs;

    /**
     * Five minutes in milliseconds, exposed through getMaxDelayMs.
     */
    private final long maxDelayMs;
    
    /**
     * Executor used when {@link #bind} is given none.
     */
    private volatile Executor executor;

    ServiceConnectionManager(Context context, Looper looper, Executor executor)
    {
        // Keeps the application context instead of the one passed in, so the manager does not keep
        // a shorter-lived context reachable.
        this.context = context.getApplicationContext();
        // Messages run on the given looper and are dispatched to callbacks.
        handler = new CallbackHandler(looper, callbacks);
        policy = ConnectionPolicy.createDefault();
        unbindDelayMs = ENDING_PREFETCH_TIMEOUT_IN_MILLIS;
        maxDelayMs = 5 * 60 * 1000;
        this.executor = executor;
    }

    @Override
    protected final void unbind(ConnectionKey serviceConfig, ServiceConnection serviceConnection, 
            String requestId)
    {
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        // Same lock as bind, so the removal and the empty check cannot interleave with a
        // concurrent bind for this key.
        synchronized(connections)
        {
            ConnectionHolder holder = 
                (ConnectionHolder)connections.get(serviceConfig);
            if(null == holder)
            {
                throw new IllegalStateException("Nonexistent connection status for service config: " +
                        serviceConfig.toString());
            }
            else if(!holder.isConnected(serviceConnection))
            {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before." +
                                "  config=" + serviceConfig.toString());
            }
            else
            {
                holder.removeConnection(serviceConnection, requestId);
                if(holder.isEmpty())
                {
                    // Message code 0 with the key as its object; bind removes exactly this pair,
                    // so a rebind within unbindDelayMs (5000 ms) cancels the pending unbind.
                    Message msg = handler.obtainMessage(0, serviceConfig);
                    handler.sendMessageDelayed(msg, unbindDelayMs);
                }
            }}
    }

    @Override
    protected final boolean bind(ConnectionKey serviceConfig, 
            ServiceConnection serviceConnection, String requestId , 
            Executor bindExecutor)
    {
        boolean bindRet = false;
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized(connections)
        {
            ConnectionHolder holder = 
                (ConnectionHolder)connections.get(serviceConfig);
            if(bindExecutor == null)
            {
                // A null executor falls back to the one given at construction.
                bindExecutor = executor;
            }
            if(null == holder)
            {
                // First binding for this key: the holder gets the connection and starts its
                // timeout before it is put in the map.
                holder = new ConnectionHolder(this, serviceConfig);
                holder.addConnection(serviceConnection, 
                        serviceConnection, requestId);
                holder.startTimeout(requestId, bindExecutor);
                connections.put(serviceConfig, holder);
            }
            else
            {
                // Cancels any unbind that was scheduled when this holder last became empty.
                handler.removeMessages(0, serviceConfig);
                // If we try to bind the same object again, that would be an error.
                if(holder.isConnected(serviceConnection))
                {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before." +
                                    "  config=" + serviceConfig.toString());
                }
                holder.addConnection(serviceConnection, serviceConnection, requestId);
                int holderState = holder.getState();
                // For state 1 the new connection is told at once, with the holder's current
                // component name and binder, and this callback runs while the map lock is held;
                // state 2 restarts the timeout for this request; other states do nothing more
                // here.
                if(holderState == 1)
                {
                    serviceConnection.onServiceConnected(holder.getComponentName(), 
                            holder.getBinder());
                }
                else if(holderState == 2)
                {
                    holder.startTimeout(requestId, bindExecutor);
                }
            }
            // The result reports the holder's binding status after this call, for both new and
            // reused holders.
            bindRet = holder.isBinding();
        }
        return bindRet;
    }


    static HashMap 
    getConnections(ServiceConnectionManager serviceConnectionManager)
    {
        return serviceConnectionManager.connections;
    }

    static ConnectionPolicy getPolicy(ServiceConnectionManager serviceConnectionManager)
    {
        return serviceConnectionManager.policy;
    }

    static Handler getHandler(ServiceConnectionManager serviceConnectionManager)
    {
        return serviceConnectionManager.handler;
    }

    static Context getContext(ServiceConnectionManager serviceConnectionManager)
    {
        return serviceConnectionManager.context;
    }

    static long getMaxDelayMs(ServiceConnectionManager serviceConnectionManager)
    {
        return serviceConnectionManager.maxDelayMs;
    }
}
