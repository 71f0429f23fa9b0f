/*
 * Map helpers: a unique sentinel object, and a builder that turns key-value pairs into a
 * LinkedHashMap.
 */
package o;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private static final Object NO_VALUE = new Object();

    public static final Object sentinel() {
        // A private instance that equals only itself, so it cannot clash with any real value, null
        // included.
        return NO_VALUE;
    }

    public static final <K, V> java.util.Map<K, V> toLinkedHashMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        java.util.Map map = (java.util.Map) new LinkedHashMap<>();
        // Insertion order is kept; for a repeated key, the later pair's value wins.
        MapsKt.putAll(map, iterable);
        return map;
    }
}
