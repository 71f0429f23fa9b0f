/*
 * Looks up a map value and tells a key mapped to null apart from a key that is absent.
 */
package o;

import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtils {

    public static final <K, V> V getValue(Map<K, ? extends V> map, K k) {
        Preconditions.checkNotNull(map, "");
        // A MapWrapper returns its getDelegate result without using k.
        if (map instanceof MapWrapper) {
            return (V) ((MapWrapper) map).getDelegate();
        }
        V v = map.get(k);
        // containsKey runs only when get returns null. A stored null is returned as is, while a
        // missing key throws NoSuchElementException.
        if (v == null && !map.containsKey(k)) {
            throw new NoSuchElementException("Key " + k + " is missing in the map.");
        }
        return v;
    }
}
