package o;

public final class AuthorizationClient {
    private final plusAssignAllThreads config;
    CacheableRequest authorization;

    /**
     * A null str leaves the cached request null, so loadAuthorization asks config for a client
     * token and caches the request built from it.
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
        // A cached request is handed over at once with no exception, and config is not asked again.
        if (cachedClient != null) {
            callback.extraCallbackWithResult(cachedClient, null);
            return;
        }

        plusAssignAllThreads config = this.config;
        if (config != null) {
            AuthorizationClient client = this;

            setErrorStacktrace stacktrace = new setErrorStacktrace() {
                @Override
                public void onSuccess(String clientToken) {
                    client.authorization = CacheableRequest.extraCallback.extraCallback(clientToken);
                    callback.extraCallbackWithResult(client.authorization, null);
                }

                @Override
                public void onFailure(Exception error) {
                    callback.extraCallbackWithResult(null, error);
                }
            };
            config.getClientToken(stacktrace);
        } else {
            callback.extraCallbackWithResult(null,
                    new TransportException(
                            "Authorization required. See https://developer.paypal.com/braintree/docs/guides/client-sdk/setup/android/v4#initialization for more info.",
                            null, 2, null));
        }
    }
}
