package o;

public final class ThrowingFlow implements internalGetTimeInMillis<Object> {
    public final Throwable exception;

    public ThrowingFlow(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object emit(Object obj, registerSessionCallback<? super getGlEsVersion> registersessioncallback) {
        try {
            throw this.exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
