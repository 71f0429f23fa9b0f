/*
 * Abstract base for callbacks that carry an int feature code and receive an outcome through one of
 * four hooks: a tracker result, a connected client, an exception or a status.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final int code;

    // Builds a status describing a failed remote call.
    static Status statusFromRemoteException(RemoteException e) {
        String s = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        // Status code 19 with text such as "DeadObjectException: " plus the message; a null
        // message becomes the literal "null" through string concatenation.
        return new Status(19, s);
    }

    public ApiCallback(int featureCode) {
        this.code = featureCode;
    }

    public abstract void onResult(CallTracker tracker, boolean z);

    public abstract void onClient(ClientConnection client) throws DeadObjectException;

    public abstract void onException(Exception exc);

    public abstract void onStatus(Status status);
}
