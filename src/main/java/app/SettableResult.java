package app;

public final class SettableResult<V> extends AbstractResult<V> {
    public static <V> SettableResult<V> create() {
        return new SettableResult<>();
    }

    @Override // app.AbstractResult
    public final boolean set(V v) {
        return super.set(v);
    }

    @Override // app.AbstractResult
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    private SettableResult() {
    }
}
