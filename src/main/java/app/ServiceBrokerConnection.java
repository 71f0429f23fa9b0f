/*
 * ServiceConnection that sets the service broker on the RemoteServiceClient when the service
 * connects and clears it when the service disconnects, each time under the client's broker lock.
 * The connection's id is passed on in the messages it sends afterwards.
 */
package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBrokerConnection implements ServiceConnection {
    final RemoteServiceClient client;
    private final int connectionId;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceBroker broker;
        RemoteServiceClient currentClient = this.client;
        // A null binder is reported through reportServiceFailure with code 16, and the broker is
        // left untouched.
        if (iBinder == null) {
            RemoteServiceClient.reportServiceFailure(currentClient, 16);
            return;
        }
        synchronized (RemoteServiceClient.getServiceBrokerLock(currentClient)) {
            RemoteServiceClient lockedClient = this.client;
            // Uses the local interface directly when it is a ServiceBroker; otherwise the binder
            // is wrapped in a ServiceBrokerProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) {
                broker = new ServiceBrokerProxy(iBinder);
            } else {
                broker = (ServiceBroker) queryLocalInterface;
            }
            RemoteServiceClient.setServiceBroker(lockedClient, broker);
        }
        // Sent after the lock is released, with status 0 and this connection's id.
        this.client.sendFailureMessage(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (RemoteServiceClient.getServiceBrokerLock(this.client)) {
            RemoteServiceClient.setServiceBroker(this.client, null);
        }
        RemoteServiceClient currentClient = this.client;
        // Posts message 6 with this connection's id and argument 1 to the client's handler,
        // instead of handling the disconnect on this thread.
        currentClient.handler.sendMessage(currentClient.handler.obtainMessage(6, this.connectionId, 1));
    }

    public ServiceBrokerConnection(RemoteServiceClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }
}
