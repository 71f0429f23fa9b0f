/*
 * Wraps another getCreatedMillis: invoke runs it, discards its result and returns
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class ForwardingCallback implements getCreatedMillis<getGlEsVersion> {
    private getCreatedMillis<getGlEsVersion> delegate;

    @Override
    public final getGlEsVersion invoke() {
        this.delegate.invoke();
        return getGlEsVersion.INSTANCE;
    }

    public ForwardingCallback(getCreatedMillis<getGlEsVersion> delegate) {
        this.delegate = delegate;
    }
}
