/*
 * A JSON-aware type that can also render itself in a given JsonFormat.
 */
package internal;

public interface FormattedJsonAware extends JsonAware {
    String toJsonString(JsonFormat format);
}
