/*
 * Unchecked wrapper for an IOException. The cause goes to the superclass and is also kept in two
 * public fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException
{
    public final IOException cause;
    public IOException pendingCause;
    
    public WrappedIoException(final IOException cause) {
        super((Throwable)checkCause(cause));
        this.cause = cause;
        // pendingCause starts equal to cause but can be reassigned, while cause keeps the
        // original.
        this.pendingCause = cause;
    }
    
    // The null check has to run before the superclass constructor.
    private static IOException checkCause(final IOException cause) {
        Intrinsics.checkNotNullParameter(cause, "");
        return cause;
    }
}
