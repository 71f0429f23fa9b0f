/*
 * Named item wrapping a string-keyed map that the constructor receives without any null check.
 */
package o;

import java.util.Map;

public final class KeyedMapRequest implements NamedItem {
    public final Map<String, Object> values;

    private String name;

    public KeyedMapRequest(Map<String, ? extends Object> map) {
        // The cast keeps the caller's map object, so changes made to it elsewhere are visible in
        // values.
        this.values = (Map<String, Object>) map;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
