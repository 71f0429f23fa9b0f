/*
 * Creates HashMaps with the requested initial capacity and load factor 1.0.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class HashMapFactory implements MapFactory {
    @Override // o.MapFactory
    public final Map createMap(int i) {
        return new HashMap(i, 1.0f);
    }
}
