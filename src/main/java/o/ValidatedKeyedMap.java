/*
 * Named item pairing a name with a string-keyed map. Only the map is passed to
 * NullChecks.checkNotNullParameter; the name may be null.
 */
package o;

import java.util.Map;

public final class ValidatedKeyedMap implements NamedItem {
    public final Map<String, Object> values;

    private final String name;

    public ValidatedKeyedMap(String name, Map<String, ? extends Object> map) {
        NullChecks.checkNotNullParameter(map, "");
        this.name = name;
        // The caller's own map object is stored, so later changes to it show through values.
        this.values = (Map<String, Object>) map;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
