/*
 * Runs after a service binds. It checks the bound IBinder's interface descriptor against the one
 * the RemoteServiceClient expects, builds the service interface, moves the client's state to 4 and
 * then notifies the connection callbacks. On failure it reports to the connection-failed listener,
 * if one is set, and then to the client.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class ServiceBoundCallback extends PostConnectCallback {
    public final IBinder service;
    final RemoteServiceClient client;

    public ServiceBoundCallback(RemoteServiceClient client, int statusCode, IBinder service, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
        this.service = service;
    }

    @Override
    protected final boolean handleServiceSuccess() {
        String interfaceDescriptor;
        // Reading the descriptor is a remote call. A RemoteException makes the callback return
        // false before any state changes.
        try {
            IBinder binder = this.service;
            Checks.checkNotNull(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + this.client.getServiceDescriptor() + " vs. " + interfaceDescriptor);
            return false;
        }
        IInterface serviceInterface = this.client.createServiceInterface(this.service);
        // The state moves to 4 only from 2 or from 3. If no interface was created, or neither swap
        // succeeds, the callback returns false and no callbacks are notified.
        if (serviceInterface == null || !(RemoteServiceClient.compareAndSetState(this.client, 2, 4, serviceInterface) || RemoteServiceClient.compareAndSetState(this.client, 3, 4, serviceInterface))) {
            return false;
        }
        // Clears the recorded failure once the state swap has succeeded.
        RemoteServiceClient.setLastFailure(this.client, null);
        RemoteServiceClient currentClient = this.client;
        Bundle connectionHints = currentClient.getConnectionHints();
        if (RemoteServiceClient.getConnectionCallbacks(currentClient) != null) {
            RemoteServiceClient.getConnectionCallbacks(this.client).onConnected(connectionHints);
        }
        return true;
    }

    @Override
    protected final void handleServiceFailure(ConnectionStatus status) {
        // The failure listener is optional, but handleConnectionFailure runs in every case.
        if (RemoteServiceClient.getConnectionFailedListener(this.client) != null) {
            RemoteServiceClient.getConnectionFailedListener(this.client).onConnectionFailed(status);
        }
        this.client.handleConnectionFailure(status);
    }
}
