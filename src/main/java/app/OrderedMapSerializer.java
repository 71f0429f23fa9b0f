/*
 * Serializes maps whose keys and values are handled by the given serializers, and it decodes into
 * a LinkedHashMap so that entry order is kept. The overridden KeyValueSerializer hooks read an
 * existing map's size and entry iterator. They also supply a new or copied LinkedHashMap as the
 * builder and return that builder itself as the result.
 */
package app;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OrderedMapSerializer<K, V> extends KeyValueSerializer {
    private final SerialDescriptor descriptor;

    public OrderedMapSerializer(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        super(keySerializer, valueSerializer, null);
        NullChecks.checkNotNull(keySerializer, "");
        NullChecks.checkNotNull(valueSerializer, "");
        // The descriptor combines the key and value descriptors and is built once here, so
        // getDescriptor returns the same instance each time.
        this.descriptor = new OrderedMapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override // app.KeyValueSerializer
    public final Object toResult(Object builder) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) builder;
        NullChecks.checkNotNull(linkedHashMap, "");
        // The builder is already the result map, so no copy is made.
        return linkedHashMap;
    }

    @Override // app.KeyValueSerializer
    public final int collectionSize(Object collection) {
        Map map = (Map) collection;
        NullChecks.checkNotNull(map, "");
        return map.size();
    }

    @Override // app.KeyValueSerializer
    public final int builderSize(Object builder) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) builder;
        NullChecks.checkNotNull(linkedHashMap, "");
        // Returns twice the entry count, one slot per key and one per value; for example, 3
        // entries give 6.
        return linkedHashMap.size() << 1;
    }

    @Override // app.KeyValueSerializer
    public final Iterator collectionIterator(Object collection) {
        Map map = (Map) collection;
        NullChecks.checkNotNull(map, "");
        return map.entrySet().iterator();
    }

    @Override // app.KeyValueSerializer
    public final Object toBuilder(Object collection) {
        Map map = (Map) collection;
        NullChecks.checkNotNull(map, "");
        LinkedHashMap linkedHashMap = map instanceof LinkedHashMap ? (LinkedHashMap) map : null;
        // An existing LinkedHashMap is returned as the builder without copying; any other map is
        // copied into a new LinkedHashMap in its iteration order.
        return linkedHashMap == null ? new LinkedHashMap(map) : linkedHashMap;
    }

    @Override // app.KeyValueSerializer, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // app.KeyValueSerializer
    public final Object newBuilder() {
        return new LinkedHashMap();
    }
}
