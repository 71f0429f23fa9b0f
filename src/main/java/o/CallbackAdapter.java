package o;

public final class CallbackAdapter implements getCreatedMillis {
    private getCreatedMillis delegate;

    /**
     * Runs the delegate, drops its result and always returns getGlEsVersion.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return getGlEsVersion.INSTANCE;
    }

    public CallbackAdapter(getCreatedMillis delegate) {
        this.delegate = delegate;
    }
}
