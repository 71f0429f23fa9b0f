/*
 * Outcome variant carrying a Throwable; it passes null to the Outcome constructor and exposes the
 * throwable.
 */
package o;

final class ThrowableWrapper<T> extends Outcome<T> {
    private final Throwable throwable;

    public ThrowableWrapper(Throwable throwable) {
        super(null);
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
