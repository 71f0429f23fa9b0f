/*
 * Read-only view of a map entry that forwards getKey and getValue to the wrapped entry.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    private final Map.Entry<K, V> entry;

    public ReadOnlyEntry(Map.Entry<? extends K, ? extends V> entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        // The unchecked cast drops the wildcard bounds so the field can use K and V directly.
        this.entry = (Map.Entry<K, V>) entry;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final V getValue() {
        return this.entry.getValue();
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }
}
