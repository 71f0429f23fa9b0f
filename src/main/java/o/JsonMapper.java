/*
 * Serialises a value to a JSON string within a report context and may throw JSONException.
 */
package o;

import org.json.JSONException;

public interface JsonMapper<T> {
    String toJson(EmptyReportContext processInfo, T t) throws JSONException;
}
