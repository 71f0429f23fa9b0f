/*
 * Supplies a token, preferring the locally stored one: a non-null stored value is returned at once
 * as a Success, and only when the store yields null is the remote fetcher called with the caller's
 * continuation.
 */
package o;

public final class CachedTokenSource implements TokenSource
{
    private final TokenStore tokenStore;
    private final RemoteTokenFetcher fallback;
    
    @Injectable
    public CachedTokenSource(final TokenStore tokenStore, final RemoteTokenFetcher fallback) {
        super();
        NullChecks.requireNonNull(tokenStore, "");
        NullChecks.requireNonNull(fallback, "");
        this.tokenStore = tokenStore;
        this.fallback = fallback;
    }
    
    @Override
    public Object getToken(final SuspendCallback<? super SuspendFun0<? extends Throwable, String>> continuation) {
        final String load = this.tokenStore.load();
        if (load != null) {
            return new SuspendFun0.Success(load);
        }
        return this.fallback.fetch(continuation);
    }
}
