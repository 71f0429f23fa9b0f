package o;

public final class DelegatingAction implements getCreatedMillis {
    private getCreatedMillis delegate;

    public DelegatingAction(getCreatedMillis delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        delegate.invoke();
        return getGlEsVersion.INSTANCE;
    }
}
