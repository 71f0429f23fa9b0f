/*
 * Returns the failure a FailureAccess future reports; Futures treats null as no failure.
 */
package o;

public final class FutureUtils {
    public static Throwable getException(FailureAccess future) {
        return future.getFailure();
    }
}
