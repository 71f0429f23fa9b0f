/*
 * Adapts a raw response callback to a ContextIdCallback by extracting a payment context id from
 * the response body.
 */
package app;

import android.text.TextUtils;

class PackageSchemeContextCallback implements ResponseCallback {
    private ContextIdCallback callback;
    private VenmoRequests scheme;

    PackageSchemeContextCallback(VenmoRequests scheme, ContextIdCallback callback) {
        this.scheme = scheme;
        this.callback = callback;
    }

    @Override
    public final void onResponse(String responseBody, Exception exception) {
        // A present body whose extracted id is null or empty is reported as a TransportException
        // with a null id. With no body, the incoming exception is forwarded unchanged.
        if (responseBody != null) {
            String paymentContextId = VenmoRequests.access$600(responseBody);
            if (TextUtils.isEmpty(paymentContextId)) {
                this.callback.onResult(null, new TransportException("Failed to fetch a Venmo paymentContextId while constructing the requestURL."));
                return;
            } else {
                this.callback.onResult(paymentContextId, null);
                return;
            }
        }
        this.callback.onResult(null, exception);
    }
}
