/*
 * Caches resolved Android resource values by id, so each id is looked up from Resources once per
 * cache and the same TypedValue is handed back afterward.
 */
package o;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ResourceValueCache {
    public final IntKeyedMap<TypedValue> cache = new IntKeyedMap<>(0, 1, null);

    public final TypedValue resolveValue(Resources resources, int id) {
        TypedValue value;
        // The lock on this covers both lookup and insert, so two threads cannot both resolve and
        // store the same id.
        synchronized (this) {
            value = this.cache.get(id);
            if (value == null) {
                value = new TypedValue();
                // The true flag resolves references, so the cached value holds the final resource
                // data.
                resources.getValue(id, value, true);
                IntKeyedMap<TypedValue> map = this.cache;
                // Writes the key and value straight into the slot IntKeyedMap reports for this id.
                int index = map.indexForKey(id);
                Object previous = map.values[index];
                map.keys[index] = id;
                map.values[index] = value;
            }
        }
        // The cached object itself is returned, so changing it changes what later calls see.
        return value;
    }
}
