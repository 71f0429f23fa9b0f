/*
 * Adapts a getActions to onStopJob by forwarding each string-and-flag call to the wrapped object's
 * onActivityLayout. Equality and hash code depend only on the wrapped object, so two wrappers
 * around equal objects are interchangeable as map keys.
 */
package o;

public final class getInterruptionRequest implements onStopJob {
    private final getActions span;

    public getInterruptionRequest(getActions span) {
        getGroupOfPlatformPermission.extraCallback(span, "");
        this.span = span;
    }

    @Override // o.onStopJob
    public final void extraCallbackWithResult(String value, boolean flag) {
        getGroupOfPlatformPermission.extraCallback(value, "");
        this.span.onActivityLayout(value, flag);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PrimaSpan(span=" + this.span + ')';
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.span.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof getInterruptionRequest)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.span, ((getInterruptionRequest) other).span);
    }
}
