package o;

import android.os.RemoteException;

/**
 * Unchecked wrapper that lets a RemoteException pass through methods declaring none.
 */
public final class setContentOffsetX extends RuntimeException {
    public setContentOffsetX(RemoteException remoteException) {
        super(remoteException);
    }
}
