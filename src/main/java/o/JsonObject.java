/*
 * A HashMap of string keys that serializes itself as a JSON object. Every output path goes through
 * JsonWriters.mapWriter, using either a supplied JsonOutputStyle or JsonText.defaultStyle.
 * writeEntry writes a single key:value pair, with key quoting decided by the style's key policy.
 */
package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JsonObject extends HashMap<String, Object> implements JsonWritable, StyledJsonWritable {
    public JsonObject() {
    }

    public JsonObject(Map<String, ?> map) {
        super(map);
    }

    public static String escape(String str) {
        return JsonText.escape(str);
    }

    @Override
    public final void writeJson(Appendable appendable) throws IOException {
        JsonOutputStyle style = JsonText.defaultStyle;
        JsonWriters.mapWriter.write(this, appendable, style);
    }

    @Override
    public final String toJson() {
        return toJsonString(this, JsonText.defaultStyle);
    }

    @Override
    public final String toJson(JsonOutputStyle style) {
        return toJsonString(this, style);
    }

    @Override
    public final void writeJson(Appendable appendable, JsonOutputStyle style) throws IOException {
        JsonWriters.mapWriter.write(this, appendable, style);
    }

    /**
     * An IOException is swallowed here because the target is a StringBuilder, whose appends do not
     * throw it. The result is whatever text was built.
     */
    private static String toJsonString(Map<String, ? extends Object> map, JsonOutputStyle style) {
        StringBuilder sb = new StringBuilder();
        try {
            JsonWriters.mapWriter.write(map, sb, style);
        } catch (IOException unused) {
        }
        return sb.toString();
    }

    public static void writeEntry(String str, Object obj, Appendable appendable, JsonOutputStyle style) throws IOException {
        // A null key is written as the bare word null, with no quotes.
        if (str == null) {
            appendable.append("null");
        } else if (!style.keyPolicy.needsQuotes(str)) {
            appendable.append(str);
        } else {
            appendable.append('\"');
            JsonText.escapeTo(str, appendable, style);
            appendable.append('\"');
        }
        appendable.append(':');
        // String values go through the style's own string writer, and every other value, null
        // included, goes to JsonText.writeValue.
        if (obj instanceof String) {
            style.writeString(appendable, (String) obj);
        } else {
            JsonText.writeValue(obj, appendable, style);
        }
    }

    /**
     * Gives the same text as toJson(), so logging or concatenating the map produces its JSON form.
     */
    @Override
    public String toString() {
        return toJsonString(this, JsonText.defaultStyle);
    }
}
