/*
 * Asks the client's remote service to reset data for one request. When the service is absent or
 * the call fails remotely, it logs an error and does not throw.
 */
package app;

import android.os.RemoteException;

final class ResetServiceDataTask implements Runnable {
    private final RequestInfo requestInfo;
    private final ServiceClient client;

    ResetServiceDataTask(ServiceClient client, RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        this.client = client;
    }

    @Override
    public final void run() {
        RemoteService service = ServiceClient.getService(this.client);
        if (service == null) {
            this.client.getHost().getLogger().logError("Failed to reset data on the service: not connected to service");
            // Returns before afterServiceCall, so that hook runs only when a service was obtained.
            return;
        }
        try {
            Checks.verify(this.requestInfo);
            service.resetData(this.requestInfo);
        } catch (RemoteException e) {
            this.client.getHost().getLogger().logException("Failed to reset data on the service: remote exception", e);
        }
        // Runs after both a successful reset and a caught RemoteException.
        this.client.afterServiceCall();
    }
}
