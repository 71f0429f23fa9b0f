/*
 * Closes a shared service connection once the last pending call is done. Under the connector's
 * lock, execute decrements the pending-call count. While other calls remain, it logs and returns;
 * otherwise it unbinds, clears the bound flag, service and connection, and calls afterUnbind.
 */
package app;

import android.util.Log;

final class ServiceUnbinder extends ServiceTask {

    private ServiceConnector endLayout;

    ServiceUnbinder(ServiceConnector tablayout) {
        super();
        endLayout = tablayout;
    }

    // Unbinds only when no other call still uses the connection.
    @Override
    public final void execute() {
        synchronized (endLayout.lock) {
            // A count of 0 skips the decrement and goes straight to unbinding. A count of 2 drops
            // to 1 and returns; a count of 1 drops to 0 and unbinds.
            if (endLayout.pendingCalls.get() > 0 && endLayout.pendingCalls.decrementAndGet() > 0) {
                PlayLogger logger = endLayout.logger;
                Object[] args = new Object[0];
                // Level 4 is Android's INFO level, so the message is built only when info logging
                // is enabled for the tag.
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore",
                            PlayLogger.format(logger.prefix, "Leaving the connection open for other ongoing calls.", args));
                }
                return;
            }
            if (endLayout.service != null) {
                PlayLogger logger = endLayout.logger;
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", PlayLogger.format(logger.prefix, "Unbind from service.", args));
                }
                endLayout.context.unbindService(endLayout.connection);
                endLayout.bound = false;
                endLayout.service = null;
                endLayout.connection = null;
            }
            // afterUnbind runs even when no service was bound.
            endLayout.afterUnbind();
        }
    }
}
