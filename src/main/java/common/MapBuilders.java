/*
 * Builds maps from pairs, maps and iterables. It picks the shared EmptyReadOnlyMap for no entries,
 * a singleton map for some one-entry inputs, and an insertion-ordered LinkedHashMap otherwise.
 * Every argument is first passed to RuntimeChecks. Where a key repeats, put keeps the last pair's
 * value.
 */
package common;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

public class MapBuilders extends MapBuildersBase {
    /**
     * Returns the input map itself when it has two or more entries. Only empty and one-entry maps
     * are replaced, by the shared empty map and a singleton from MapSupport.
     */
    public static final <K, V> java.util.Map<K, V> optimizeReadOnlyMap(java.util.Map<K, ? extends V> map) {
        RuntimeChecks.checkParameter(map, "");
        int size = map.size();
        if (size != 0) {
            if (size == 1) {
                map = MapSupport.toSingletonMap(map);
            }
        } else {
            EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
            RuntimeChecks.checkValue(emptyMap, "");
            map = (java.util.Map) emptyMap;
        }
        return (java.util.Map<K, V>) map;
    }

    /**
     * Presizes from the pair count via MapSupport.mapCapacity. Any non-empty input, even a single
     * pair, yields a LinkedHashMap. Example: (a,1),(b,2),(a,3) gives {a=3, b=2}, with a keeping
     * its first position.
     */
    public static final <K, V> java.util.Map<K, V> mapOf(ValuePair<? extends K, ? extends V>... pairs) {
        java.util.Map map;
        RuntimeChecks.checkParameter(pairs, "");
        if (pairs.length > 0) {
            map = new LinkedHashMap<>(MapSupport.mapCapacity(pairs.length));
            RuntimeChecks.checkParameter(pairs, "");
            RuntimeChecks.checkParameter(map, "");
            MapSupport.putAll(map, pairs);
        } else {
            EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
            RuntimeChecks.checkValue(emptyMap, "");
            map = (java.util.Map) emptyMap;
        }
        return map;
    }

    public static final <K, V> java.util.Map<K, V> toMap(java.util.Map<? extends K, ? extends V> map) {
        RuntimeChecks.checkParameter(map, "");
        int size = map.size();
        java.util.Map result;
        if (size != 0) {
            if (size != 1) {
                RuntimeChecks.checkParameter(map, "");
                // Two or more entries are copied into a new LinkedHashMap, so later changes to the
                // argument do not show in the result.
                result = new LinkedHashMap(map);
            } else {
                result = MapSupport.toSingletonMap(map);
            }
        } else {
            EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
            RuntimeChecks.checkValue(emptyMap, "");
            result = (java.util.Map) emptyMap;
        }
        return result;
    }

    public static final <K, V> java.util.Map<K, V> toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> iterable) {
        RuntimeChecks.checkParameter(iterable, "");
        // A plain iterable has no size, so the map is filled first and shrunk afterwards;
        // collections are sized up front.
        if (!(iterable instanceof Collection)) {
            java.util.Map map = new LinkedHashMap<>();
            RuntimeChecks.checkParameter(iterable, "");
            RuntimeChecks.checkParameter(map, "");
            MapSupport.putAll(map, iterable);
            return MapSupport.optimizeReadOnlyMap(map);
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        if (size != 0) {
            if (size != 1) {
                java.util.Map map = new LinkedHashMap<>(MapSupport.mapCapacity(collection.size()));
                RuntimeChecks.checkParameter(iterable, "");
                RuntimeChecks.checkParameter(map, "");
                MapSupport.putAll(map, iterable);
                return map;
            }
            // A one-element collection is read directly, by index for lists so no iterator is
            // created.
            ValuePair pair = (ValuePair) (iterable instanceof java.util.List ? ((java.util.List) iterable).get(0) : iterable.iterator().next());
            RuntimeChecks.checkParameter(pair, "");
            java.util.Map singletonMap = Collections.singletonMap(pair.first, pair.second);
            RuntimeChecks.checkResult(singletonMap, "");
            return singletonMap;
        }
        EmptyReadOnlyMap emptyMap = EmptyReadOnlyMap.INSTANCE;
        RuntimeChecks.checkValue(emptyMap, "");
        return (java.util.Map) emptyMap;
    }

    /**
     * Pairs go in array order, so a repeated key ends with its last value.
     */
    public static final <K, V> void putAll(java.util.Map<? super K, ? super V> map, ValuePair<? extends K, ? extends V>[] pairs) {
        RuntimeChecks.checkParameter(map, "");
        RuntimeChecks.checkParameter(pairs, "");
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static final <K, V> void putAll(java.util.Map<? super K, ? super V> map, Iterable<? extends ValuePair<? extends K, ? extends V>> iterable) {
        RuntimeChecks.checkParameter(map, "");
        RuntimeChecks.checkParameter(iterable, "");
        for (ValuePair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * The argument is left unchanged. An empty map gives a singleton holding the pair; otherwise a
     * copy gets the pair, replacing any value under the same key.
     */
    public static final <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> map, ValuePair<? extends K, ? extends V> pair) {
        RuntimeChecks.checkParameter(map, "");
        RuntimeChecks.checkParameter(pair, "");
        if (map.isEmpty()) {
            RuntimeChecks.checkParameter(pair, "");
            java.util.Map singletonMap = Collections.singletonMap(pair.first, pair.second);
            RuntimeChecks.checkResult(singletonMap, "");
            return singletonMap;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(pair.first, pair.second);
        return linkedHashMap;
    }
}
