/*
 * Pairs a callback string with a JSON payload in two public, mutable fields.
 */
package app;

import org.json.JSONObject;

public final class CallbackPayload {
    public String callback;
    public JSONObject payload;
}
