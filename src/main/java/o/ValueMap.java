/*
 * Holds a map of Integer keys to ValueHolder; copy makes a new ValueMap with each holder copied.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMap {
    final Map<Integer, ValueHolder> values;

    public ValueMap(Map<Integer, ValueHolder> map) {
        Checks.requireParameter(map, "");
        this.values = map;
    }

    public final ValueMap copy() {
        Map<Integer, ValueHolder> map = this.values;
        // Presized from the source size, and a LinkedHashMap keeps the source's iteration order in
        // the copy.
        Map linkedHashMap = new LinkedHashMap(MapCapacity.capacityFor(map.size()));
        for (Map.Entry entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ValueHolder.copyOf((ValueHolder) entry.getValue()));
        }
        return new ValueMap(linkedHashMap);
    }
}
