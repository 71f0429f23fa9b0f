/*
 * Holds an event name, an optional map of string extras and an ObjectWrapper. One of two
 * package-private constructors sets them, and accessors read them back; nothing here modifies the
 * fields afterwards.
 */
package o;

import java.util.Collections;
import java.util.Map;

final class DynamiteApi {
    private String name;
    private Map<String, String> extras;
    private ObjectWrapper wrapper;

    public final ObjectWrapper wrapper() {
        return wrapper;
    }

    public final String name() {
        return name;
    }

    public final Map<String, String> extras() {
        // Whenever extras is null, as after the two-argument constructor or a null map argument,
        // an empty immutable map is returned, so this accessor never yields null.
        if (extras != null) {
            return extras;
        }
        return Collections.emptyMap();
    }

    DynamiteApi(String event_name, ObjectWrapper object) {
        name = event_name;
        wrapper = object;
    }

    DynamiteApi(String event_name, Map<String, String> extras, ObjectWrapper object) {
        name = event_name;
        this.extras = extras;
        wrapper = object;
    }
}
