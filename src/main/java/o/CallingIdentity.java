/*
 * Runs a callable as the Binder caller and, on SecurityException, retries it once with the caller
 * identity cleared, restoring that identity afterwards.
 */
package o;

import android.os.Binder;

public final class CallingIdentity {
    public static <V> V callClearingIdentity(BinderCallable<V> callable) {
        try {
            return callable.get();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return callable.get();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
