/*
 * Ties a timeout to one socket by overriding two hooks of its base class. One hook turns an
 * optional cause into a SocketTimeoutException with the message "timeout". The other closes the
 * socket when called, logging close failures at warning level instead of throwing them.
 */
package o;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

// Timeout that closes the wrapped socket once it fires.
final class SocketTimeout extends getDefaultRoute {
    public SocketTimeout(Socket socket) {
        super();
        getGroupOfPlatformPermission.extraCallback(socket, "");
        this.socket = socket;
    }

    @Override
    protected final IOException onActivityResized(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the new exception without a chained cause.
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    @Override
    protected final void extraCallbackWithResult() {
        try {
            // Close failures that are Exceptions are always logged and swallowed; AssertionError
            // is an Error, not an Exception, so the separate catch below handles it.
            socket.close();
            return;
        } catch (Exception e) {
            createUserRoute.onActivityLayout().log(Level.WARNING, (new StringBuilder("Failed to close timed out socket ")).append(socket).toString(), e);
            return;
        } catch (AssertionError e) {
            // Only assertion errors recognised as a known socket failure are logged; others propagate.
            if (createUserRoute.extraCallback(e)) {
                createUserRoute.onActivityLayout().log(Level.WARNING, (new StringBuilder("Failed to close timed out socket ")).append(socket).toString(), e);
                return;
            } else {
                throw e;
            }
        }
    }

    private final Socket socket;
}
