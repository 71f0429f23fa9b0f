/*
 * Named item that pairs an unchecked name, which may be null, with a string-keyed map of values.
 */
package o;

import java.util.Map;

public final class KeyedMapEntry implements NamedItem {
    public final Map<String, Object> values;

    private final String name;

    public KeyedMapEntry(String name, Map<String, ? extends Object> map) {
        this.name = name;
        // The cast changes only the static type, so the caller's own map is stored and later
        // changes to it show through values.
        this.values = (Map<String, Object>) map;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
