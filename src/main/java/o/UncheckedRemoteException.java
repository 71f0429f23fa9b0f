/*
 * Wraps a checked RemoteException in an unchecked exception and keeps it as the cause.
 */
package o;

import android.os.RemoteException;

public final class UncheckedRemoteException extends RuntimeException {
    public UncheckedRemoteException(RemoteException remoteException) {
        super(remoteException);
    }
}
