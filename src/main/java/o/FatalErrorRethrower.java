/*
 * Sorts throwables: fatal ones are thrown again, and others are returned so the caller can handle
 * them.
 */
package o;

import java.util.concurrent.CancellationException;

public final class FatalErrorRethrower {
    // Fatal errors and cancellations are rethrown, anything else is handed back
    public static final Throwable rethrowIfFatal(Throwable throwable) throws Throwable {
        NullChecks.checkNotNullParameter(throwable, "");
        NullChecks.checkNotNullParameter(throwable, "");
        // Rethrows VM errors, thread death, interrupts, linkage errors, NoStackTraceThrowable and
        // CancellationException. For example, an IOException is returned unchanged.
        if (((throwable instanceof VirtualMachineError) || (throwable instanceof ThreadDeath) || (throwable instanceof InterruptedException) || (throwable instanceof LinkageError) || (throwable instanceof NoStackTraceThrowable)) ? true : throwable instanceof CancellationException) {
            throw throwable;
        }
        return throwable;
    }
}
