package o;

import java.util.concurrent.CancellationException;

public final class CancellationWithCause extends CancellationException implements getMinusSign {
    /**
     * Transient, so this is null after deserialization.
     */
    public final transient setMaximumIntegerDigits cause;

    public CancellationWithCause(String str) {
        this(str, (setMaximumIntegerDigits) null);
    }

    public CancellationWithCause(String str, setMaximumIntegerDigits cause) {
        super(str);
        this.cause = cause;
    }

    @Override
    public final Throwable ICustomTabsCallback() {
        // A null message becomes "", and the copy takes this instance as its cause, which keeps
        // the original stack trace.
        CancellationWithCause cancellationWithCause = new CancellationWithCause(getMessage() != null ? getMessage() : "", this.cause);
        cancellationWithCause.initCause((Throwable) this);
        return cancellationWithCause;
    }
}
