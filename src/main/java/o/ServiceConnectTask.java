/*
 * Runnable that, while holding the connector's lock, clears the connecting flag and hands the
 * remote service to the client unless the client is already connected.
 */
package o;

final class ServiceConnectTask implements Runnable {
    private final RemoteService callback;
    private final ServiceConnector manager;

    ServiceConnectTask(ServiceConnector manager, RemoteService request) {
        this.callback = request;
        this.manager = manager;
    }

    @Override
    public final void run() {
        synchronized (this.manager) {
            // Cleared before the connected check, so the flag resets on both paths.
            ServiceConnector.setConnecting(this.manager, false);
            if (this.manager.client.isConnected()) {
                return;
            }
            this.manager.client.getLogger().verbose().log("Connected to remote service");
            this.manager.client.onServiceConnected(this.callback);
        }
    }
}
