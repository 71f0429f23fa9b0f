/*
 * Adapts a ResponseCallback to a ResponseHandler. It passes the status, error and body on together
 * with the key and options captured at construction.
 */
package o;

import java.util.List;
import java.util.Map;

final class ResponseForwarder implements ResponseCallback {
    private final String key;
    private final RequestOptions options;
    private final ResponseHandler target;

    ResponseForwarder(ResponseHandler forward, String str, RequestOptions requestOptions) {
        this.key = str;
        this.options = requestOptions;
        this.target = forward;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        // The callback's first string and its header map are dropped here.
        this.target.handleResponse(this.key, i, th, bArr, this.options);
    }
}
