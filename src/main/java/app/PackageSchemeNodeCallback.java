/*
 * Adapts a raw response callback to a PaymentNodeCallback by parsing the body as JSON and building
 * a PaymentNode from its data.node object.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

class PackageSchemeNodeCallback implements ResponseCallback {
    private PaymentNodeCallback callback;
    private VenmoRequests scheme;

    PackageSchemeNodeCallback(VenmoRequests scheme, PaymentNodeCallback callback) {
        this.scheme = scheme;
        this.callback = callback;
    }

    @Override
    public final void onResponse(String responseBody, Exception exception) {
        if (responseBody != null) {
            try {
                // Malformed JSON, or a missing data or node object, raises JSONException, which is
                // delivered in place of a node.
                PaymentNode node = PaymentNode.fromJson(new JSONObject(responseBody).getJSONObject("data").getJSONObject("node"));
                this.callback.onResult(node, null);
                return;
            } catch (JSONException jsonException) {
                this.callback.onResult(null, jsonException);
                return;
            }
        }
        // With no body, the incoming exception is passed on with a null node.
        this.callback.onResult(null, exception);
    }
}
