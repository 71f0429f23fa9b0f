/*
 * Task that, while holding the connector's lock, clears the connector's connecting flag and, if
 * the connection does not report itself connected, logs a message and installs the stored callback
 * on it.
 */
package o;

final class ConnectRunnable implements Runnable {
    private final ServiceCallback callback;
    private final ServiceConnector connector;

    ConnectRunnable(ServiceConnector serviceConnector, ServiceCallback serviceCallback) {
        this.callback = serviceCallback;
        this.connector = serviceConnector;
    }

    @Override
    public final void run() {
        // Holding the connector's monitor keeps the flag change and the callback set together with
        // other code synchronized on the same connector.
        synchronized (this.connector) {
            ServiceConnector.setConnecting(this.connector, false);
            if (!this.connector.connection.isConnected()) {
                this.connector.connection.getLogger().getSink().info("Connected to service");
                this.connector.connection.setCallback(this.callback);
            }
        }
    }
}
