/*
 * Wraps a LinkedHashMap from keys to float values, so iteration follows insertion order. getValues
 * returns the same map instance, not a copy.
 */
package o;

import java.util.LinkedHashMap;

public final class FloatValueMap<T> {
    final java.util.Map<T, Float> values = (java.util.Map<T, Float>) new LinkedHashMap();

    public final java.util.Map<T, Float> getValues() {
        return this.values;
    }
}
