/*
 * Builds an error record from a JSON object, copying the name, id and data strings (an absent key
 * gives an empty string) and a criticality flag that stays true unless the JSON sets it false.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public final class ErrorInfo implements Serializable {
    static int counter;
    final String name;
    final String id;
    final boolean criticalityIndicator;
    final String data;

    public ErrorInfo(JSONObject json) {
        name = json.optString("name");
        id = json.optString("id");
        criticalityIndicator = json.optBoolean("criticalityIndicator", true);
        data = json.optString("data");
    }
}
