/*
 * Emitter that forwards each error, wrapped by OptionFactory, to a continuation that takes wrapped
 * errors. It then ends the current flow by throwing AbortSignalException.
 */
package o;

public class ErrorEmitter<Error> implements W0<Error> {
    private final W0<PricePair<? extends Error>> delegate;

    public ErrorEmitter(W0<? super PricePair<? extends Error>> continuation) {
        NullChecks.checkNotNullParameter(continuation, "");
        // Unchecked cast that only narrows the wildcard; the continuation accepts any wrapped
        // error.
        this.delegate = (W0<PricePair<? extends Error>>) (W0) continuation;
    }

    public final <A> A ICustomTabsCallback(V3ca<? extends Error, ? extends A> result) throws Throwable {
        return W0.extraCallback.extraCallbackWithResult(this, result);
    }

    // Passes the error on wrapped, then aborts
    public final Void ICustomTabsCallback(Error error) throws Throwable {
        this.delegate.ICustomTabsCallback(OptionFactory.of(error));
        throw new AbortSignalException();
    }
}
