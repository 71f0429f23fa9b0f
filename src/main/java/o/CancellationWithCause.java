/*
 * Defines a CancellationException that remembers the coroutine Job it relates to and supports
 * copying through kotlinx.coroutines' CopyableThrowable mechanism.
 */
package o;

import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class CancellationWithCause extends CancellationException implements CopyableThrowable {
    /**
     * Marked transient, so the Job is not serialized and is null after deserialization.
     */
    public final transient Job cause;

    public CancellationWithCause(String str) {
        this(str, (Job) null);
    }

    public CancellationWithCause(String str, Job cause) {
        super(str);
        this.cause = cause;
    }

    @Override
    public final Throwable createCopy() {
        // A null message becomes the empty string, and the copy records this exception as its
        // cause so the original stack stays reachable.
        CancellationWithCause cancellationWithCause = new CancellationWithCause(getMessage() != null ? getMessage() : "", this.cause);
        cancellationWithCause.initCause((Throwable) this);
        return cancellationWithCause;
    }
}
