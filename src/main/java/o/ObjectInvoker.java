package o;

public final class ObjectInvoker implements getCreatedMillis {
    /**
     * Always returns the same getGlEsVersion.INSTANCE.
     */
    @Override // o.getCreatedMillis
    public final Object invoke() {
        return getGlEsVersion.INSTANCE;
    }
}
