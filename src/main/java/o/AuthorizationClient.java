package o;

public final class AuthorizationClient {
    private final plusAssignAllThreads config;
    CacheableRequest authorization;

    /**
     * A null str leaves the cached request null, so each loadAuthorization call falls through to
     * config.
     */
    public AuthorizationClient(String str, plusAssignAllThreads threads) {
        CacheableRequest cacheable = null;
        this.config = threads;
        if (str != null) {
            CacheableRequest.extraCallback factory = CacheableRequest.extraCallback;
            cacheable = factory.extraCallback(str);
        }
        this.authorization = cacheable;
    }

    public final void loadAuthorization(ResultCallback2 callback) {
        getGroupOfPlatformPermission.extraCallback(callback, "");
        CacheableRequest cachedClient = this.authorization;
        // A request built at construction is handed over at once with no exception, and config is
        // never checked.
        if (cachedClient != null) {
            callback.extraCallbackWithResult(cachedClient, null);
            return;
        }

        plusAssignAllThreads config = this.config;
        if (config != null) {
            AuthorizationClient client = this;

            setErrorStacktrace stacktrace = new setErrorStacktrace() {
            };
        } else {
            callback.extraCallbackWithResult(null,
                    new TransportException(
                            "Authorization required. See https://developer.paypal.com/braintree/docs/guides/client-sdk/setup/android/v4#initialization for more info.",
                            null, 2, null));
        }
    }
}
