/*
 * Immutable value holding one authentication flag. equals and toString use the flag directly, but
 * hashCode is delegated to a static method that is loaded reflectively once and then kept in
 * ContactCounterpartThankYouActivity.methodCache under a fixed id, so that cache is shared with
 * other code. Any failure during lookup or invocation is rethrown unchecked.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class DocumentNetworkRequest {
    public final boolean isAuthenticationRequired;

    public DocumentNetworkRequest(boolean isAuthenticationRequired) {
        this.isAuthenticationRequired = isAuthenticationRequired;
    }

    @Override
    public final String toString() {
        boolean isAuthenticationRequired = this.isAuthenticationRequired;
        return "DocumentNetworkRequest(isAuthenticationRequired=" + isAuthenticationRequired + ")";
    }

    @Override
    public final int hashCode() {
        try {
            boolean isAuthenticationRequired = this.isAuthenticationRequired;
            try {
                Object[] args = {isAuthenticationRequired};
                // The hash is computed by a method resolved at runtime and cached by id
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                // The first call resolves the class through loadClass and stores the Method, so
                // later calls skip the lookup and only invoke it.
                if (method == null) {
                    int classKey = 4974 - TextUtils.indexOf("", "", 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The second loadClass argument is 20 plus the sign of elapsedRealtime (-1, 0
                    // or 1).
                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(classKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // The null receiver means the resolved method is static; the flag is boxed into
                // args, and the Integer result is unboxed.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a failure inside the target in InvocationTargetException, so
                // the cause is rethrown when present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentNetworkRequest)) {
            return false;
        }
        return this.isAuthenticationRequired == ((DocumentNetworkRequest) obj).isAuthenticationRequired;
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged, even when checked; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
