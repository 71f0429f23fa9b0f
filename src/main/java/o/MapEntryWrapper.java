/*
 * A mutable Map.Entry view over a map whose values are OrderedValue nodes. A write replaces the
 * node with a new one that keeps the old previous and next links, then stores that node back in
 * the backing map under the same key.
 */
package o;

import java.util.Map;

final class MapEntryWrapper<K, V> extends KeyValueEntry<K, V> implements Map.Entry<K, V>, MutableMarker {
    private OrderedValue<V> entry;
    private final Map<K, OrderedValue<V>> map;

    public MapEntryWrapper(Map<K, OrderedValue<V>> map, K k, OrderedValue<V> value) {
        // The superclass receives only the value as it was at construction; getValue reads the
        // current node instead, so it reflects later setValue calls.
        super(k, value.value);
        Checks.notNull(map, "");
        Checks.notNull((Object) value, "");
        this.map = map;
        this.entry = value;
    }

    @Override
    public final V getValue() {
        return this.entry.value;
    }

    @Override
    public final V setValue(V v) {
        OrderedValue<V> updated;
        V previousValue = this.entry.value;
        OrderedValue<V> current = this.entry;
        // A new node is built rather than the old one changed, so any other holder of the old node
        // keeps the old value.
        updated = new OrderedValue(v, current.previous, current.next);
        this.entry = updated;
        this.map.put(getKey(), this.entry);
        return previousValue;
    }
}
